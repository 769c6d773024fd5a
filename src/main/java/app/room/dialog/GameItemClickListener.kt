/*
 * Click listener bound to one row of GameListDialog.GameAdapter; it passes the item at its stored
 * position to the adapter's itemListener.
 */
package app.room.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.GameListDialog

class GameItemClickListener(
    val adapter: GameListDialog.GameAdapter,
    val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.itemListener.onSelected(adapter.data[position])
    }
}
