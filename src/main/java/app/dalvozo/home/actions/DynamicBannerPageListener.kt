/*
 * Drives the banner's timing as it scrolls: every scroll callback sets the loop time from the
 * current room's refreshTime, and reaching the last page hands that room to the fragment once per
 * arrival.
 */
package app.dalvozo.home.actions

import com.welvavan.http.model.dalvozo.home.DynamicRecommendRoom
import com.welvavan.potato.fragment.dalvozo.home.DynamicCircleFragment
import com.youth.banner.listener.OnPageChangeListener

class DynamicBannerPageListener(private val fragment: DynamicCircleFragment) : OnPageChangeListener {

    /**
     * Last-page position already handed to the fragment, or -1 for none, so repeated scroll
     * callbacks on that page don't repeat the handover.
     */
    private var handledPosition = -1

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val room = fragment.binding.banner.adapter.getData(position) as DynamicRecommendRoom
        fragment.binding.banner.setLoopTime(room.refreshTime)
        // On the last page, stop looping and let the fragment take over
        if (fragment.binding.banner.realCount - 1 != position) {
            // With realCount 3, only position 2 reaches the else branch; positions 0 and 1 reset
            // the guard so the next arrival hands over again.
            handledPosition = -1
        } else if (handledPosition != position) {
            handledPosition = position
            fragment.binding.banner.stop()
            fragment.showRoom(room)
            fragment.scheduleNextLoop()
        }
    }

    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun onPageSelected(position: Int) = Unit
}
