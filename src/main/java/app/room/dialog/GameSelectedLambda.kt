/*
 * Handles a game pick in the room-info dialog: it stores the picked game's id, then reads the
 * dialog's selected games. It shows or hides the region hint and region list to match, and feeds
 * the adapter that same list.
 */
package app.room.dialog

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weltaza.voice.Activity.RoomActivity.Bean.RoomInfo.GameBean
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.NewRoomSetInfoDialog
import com.weltaza.voice.R

class GameSelectedLambda(
    private val dialog: NewRoomSetInfoDialog
) : (GameBean) -> Unit {
    override fun invoke(it: GameBean) {
        NewRoomSetInfoDialog.setGameId(dialog, it.id)
        // An empty selection hides both views and clears the adapter, so no stale regions stay
        // visible.
        if (NewRoomSetInfoDialog.getSelectedGames(dialog).size == 0) {
            dialog.findViewById<TextView>(R.id.tv_game_region_hint)
                .visibility = View.GONE
            dialog.findViewById<RecyclerView>(R.id.rv_game_region)
                .visibility = View.GONE
            NewRoomSetInfoDialog.getGameAdapter(dialog).setData(emptyList())
        } else {
            dialog.findViewById<TextView>(R.id.tv_game_region_hint)
                .visibility = View.VISIBLE
            dialog.findViewById<RecyclerView>(R.id.rv_game_region)
                .visibility = View.VISIBLE
            NewRoomSetInfoDialog.getGameAdapter(dialog).setData(NewRoomSetInfoDialog.getSelectedGames(dialog))
        }
    }
}
