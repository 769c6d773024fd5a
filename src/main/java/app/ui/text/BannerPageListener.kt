/*
 * On each page selection, refreshes the indicator's count from the adapter (zero if none), moves
 * it to the new position, then requests a redraw.
 */
package app.ui.text

import androidx.viewpager2.widget.ViewPager2
import com.welvavan.potato.view.BannerIndicator

/**
 * ViewPager 页面变化监听器
 */
class BannerPageListener(
    private val indicator: BannerIndicator,
    private val viewPager: ViewPager2
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        indicator.setCount(viewPager.adapter?.itemCount ?: 0)
        indicator.setCurrentPosition(position)
        indicator.invalidate()
    }
}
