/*
 * Passes the confirmed game name to the dialog's game-select listener, then dismisses the game
 * list dialog. The listener is notified before the dialog closes.
 */
package app.room.dialog

import com.weltaza.voice.Activity.RoomActivity.DialogFragment.GameListDialog

class GameNameConfirmListener(
    private val dialog: GameListDialog
) : GameListDialog.GameAdapter.NameCallback {

    override fun onConfirm(name: String) {
        dialog.gameSelectListener.onGameSelected(name)
        dialog.dismiss()
    }

}
