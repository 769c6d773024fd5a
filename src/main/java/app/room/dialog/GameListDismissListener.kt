/*
 * Closes the game list dialog whenever the view it is attached to is clicked.
 */
package app.room.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.GameListDialog

class GameListDismissListener(
    private val dialog: GameListDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
