/*
 * When a category key is selected, shows that category's games in the game adapter.
 */
package app.room.dialog

import com.weltaza.voice.Activity.RoomActivity.DialogFragment.GameListDialog

class GameListSelectCallback(
    private val dialog: GameListDialog
) : GameListDialog.CategoryAdapter.KeyCallback {

    override fun onSelected(key: String) {
        // The !! throws if gameMap has no entry for the key.
        dialog.gameAdapter.setItems(dialog.gameMap[key]!!)
    }

}
