/*
 * Opens the game list dialog's search bar by making its layout visible and clearing any earlier
 * query.
 */
package app.room.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.GameListDialog

class GameSearchClickListener(
    private val dialog: GameListDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.searchLayout.visibility = View.VISIBLE
        dialog.searchInput.setText("")
    }
}
