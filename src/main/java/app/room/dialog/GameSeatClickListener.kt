/*
 * Marks the clicked position as the adapter's seat, reports that entry to the adapter's select
 * listener, and then redraws all rows.
 */
package app.room.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.GameListDialog

class GameSeatClickListener(
    private val adapter: GameListDialog.GameAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.setSeat(position)
        adapter.getSelectListener().onGameSelected(adapter.list[position])
        adapter.notifyDataSetChanged()
    }
}
