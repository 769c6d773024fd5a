/*
 * Click listener that moves the adapter's pager to the position it was created with.
 */
package app.order.action

import android.view.View

internal class TabClickListener(
    private val adapter: OrderTabNavigatorAdapter,
    private val position: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.pager.currentItem = position
    }

}
