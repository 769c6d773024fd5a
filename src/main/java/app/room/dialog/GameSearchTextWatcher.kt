/*
 * Runs a game search after each edit of the search input and shows either the matching games or
 * the empty placeholder. Only afterTextChanged does any work.
 */
package app.room.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.GameListDialog

class GameSearchTextWatcher(
    private val dialog: GameListDialog
) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {

        // Only the empty string counts as no query, so a single space still runs searchGames.
        if (editable != null && editable.toString() != "") {
            val list = dialog.searchGames(editable.toString())
            if (list.size == 0) {
                dialog.resultView.visibility = View.GONE
                dialog.emptyView.visibility = View.VISIBLE
            } else {
                dialog.emptyView.visibility = View.GONE
                dialog.resultView.visibility = View.VISIBLE
                // The adapter gets new games only when there is at least one match. A search with
                // no match leaves its earlier list in place behind the hidden view.
                dialog.gameAdapter.setGames(list)
            }
        } else {
            dialog.emptyView.visibility = View.GONE
            dialog.resultView.visibility = View.GONE
        }
    }

    override fun beforeTextChanged(
        charSequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }
}
