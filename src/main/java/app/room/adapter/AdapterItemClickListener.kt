/*
 * Forwards a row click to LabelAdapter.select with the position given at construction.
 */
package app.room.adapter

import android.view.View

class AdapterItemClickListener(val adapter: LabelAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.select(position)
    }
}
