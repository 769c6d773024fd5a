/*
 * A click listener fixed to one tab index; a click moves the adapter binding's vp pager to that
 * page.
 */
package app.home.playwith

import android.view.View

// 响应 indicator 点击
class IndicatorTabClickListener(
    private val adapter: RoomTabNavigatorAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(it: View) {
        val tab = position
        adapter.binding.vp.currentItem = tab
    }
}
