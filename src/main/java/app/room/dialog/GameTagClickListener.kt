/*
 * Click listener bound to one row of GameListDialog.TagAdapter; it passes the tag at its stored
 * position to the adapter's tagListener.
 */
package app.room.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.GameListDialog

class GameTagClickListener(
    val adapter: GameListDialog.TagAdapter,
    val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.tagListener.onSelected(adapter.data[position])
    }
}
