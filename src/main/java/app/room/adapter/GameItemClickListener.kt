/*
 * Forwards a row click to GameAdapter.select with the position it was bound to.
 */
package app.room.adapter

import android.view.View

class GameItemClickListener(val adapter: GameAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.select(position)
    }
}
