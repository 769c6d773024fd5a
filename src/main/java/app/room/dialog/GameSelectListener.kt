/*
 * Passes the chosen game name to the dialog's view model through selectGame and then closes the
 * dialog.
 */
package app.room.dialog

import com.weltaza.voice.Activity.RoomActivity.DialogFragment.GameListDialog

class GameSelectListener(
    private val dialog: GameListDialog
) : GameListDialog.SearchAdapter.OnGameSelectListener {
    override fun onGameSelected(name: String) {
        dialog.viewModel.selectGame(name)
        dialog.dismiss()
    }
}
