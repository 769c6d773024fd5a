/*
 * Moves the tab adapter's pager to the page at the tapped tab's fixed position.
 */
package app.order.ui

import android.view.View

internal class TabClickListener(
    private val adapter: OrderTabAdapter,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.viewPager.currentItem = position
    }
}
