/*
 * Passes the holder's current item and its absolute adapter position to deleteClick, and does
 * nothing when no item is bound.
 */
package app.myself.adapter

import android.view.View

class ItemClickListener(private val viewHolder: PictureWallAdapter.ViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        viewHolder.current?.apply { viewHolder.deleteClick(this, viewHolder.absoluteAdapterPosition) }

    }
}
