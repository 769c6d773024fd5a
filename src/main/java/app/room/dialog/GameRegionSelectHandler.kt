/*
 * Handles picking a game in the create-room dialog. It clears focus from the room name field and
 * rebuilds the dialog's region config for the game's id. It then shows or hides the region hint
 * and list, and refills the region adapter.
 */
package app.room.dialog

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.weltaza.voice.R
import com.weltaza.voice.Activity.RoomActivity.Bean.RoomInfo.GameBean
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.NewCreateRoomDialog

class GameRegionSelectHandler(private val dialog: NewCreateRoomDialog) : (GameBean) -> Unit {

    override fun invoke(it: GameBean) {
        dialog.requireView().findViewById<EditText>(R.id.et_room_name).clearFocus()
        NewCreateRoomDialog.initGameRegionConfigOf(dialog, it.id)
        // An empty config hides both the hint and the list and gives the adapter an empty list.
        // Otherwise both become visible and the adapter receives the config.
        if (NewCreateRoomDialog.getGameRegionConfig(dialog).isEmpty()) {
            dialog.requireView().findViewById<TextView>(R.id.tv_game_region_hint).visibility = View.GONE
            dialog.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_game_region).visibility = View.GONE
            NewCreateRoomDialog.getGameRegionAdapter(dialog).setData(emptyList())
        } else {
            dialog.requireView().findViewById<TextView>(R.id.tv_game_region_hint).visibility = View.VISIBLE
            dialog.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_game_region).visibility = View.VISIBLE
            NewCreateRoomDialog.getGameRegionAdapter(dialog).setData(NewCreateRoomDialog.getGameRegionConfig(dialog))
        }
    }
}
