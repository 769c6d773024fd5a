/*
 * Handles the back key for the music box dialog. A press while the search panel shows closes it
 * and brings back the list and header. Only a press with no search panel showing dismisses the
 * dialog.
 */
package app.music.dialog

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.RoomMusicBoxDialog

class DialogBackKeyListener(
    private val dialog: RoomMusicBoxDialog
) : DialogInterface.OnKeyListener {
    override fun onKey(
        dialogInterface: DialogInterface?,
        keyCode: Int, event: KeyEvent?
    ): Boolean {
        // Only the back key's key-down is consumed and returns true; every other event returns
        // false. The event must be non-null for the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event!!.action == KeyEvent.ACTION_DOWN) {
            if (dialog.searchPanel.visibility == View.VISIBLE) {
                dialog.searchPanel.visibility = View.GONE
                dialog.searchHint.visibility = View.GONE
                dialog.listView.visibility = View.VISIBLE
                dialog.headerView.visibility = View.VISIBLE
            } else {
                dialog.dismiss()
            }
            return true
        }
        return false
    }
}
