/*
 * Click listener bound to a single row position. It reports that row's gift count to the adapter's
 * number listener.
 */
package app.room.dialog

import android.view.View

class GiftNumClickListener(
    private val adapter: GiftSelectorAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The position is fixed at construction, so the items list must still hold that index when
        // clicked.
        adapter.numListener.onNumSelected(adapter.items[position].num)
    }

}
