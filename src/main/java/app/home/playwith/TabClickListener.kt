/*
 * A click listener bound to one tab index; it jumps HomeRecommendFragment's vpRoomRecommend pager
 * to that page without a smooth-scroll animation.
 */
package app.home.playwith

import android.view.View
import com.weltaza.voice.Activity.MainActivity.fragment.HomeRecommendFragment

class TabClickListener(
    private val adapter: RecommendTabAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(it: View) {
        HomeRecommendFragment.getBinding(adapter.fragment).vpRoomRecommend.setCurrentItem(position, false)
    }
}
