package app.dialog.listener

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * Consumes the back key so the dialog is not closed by it.
 */
object BackKeyDuplicateListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Same rule as BackKeyListener: only KEYCODE_BACK returns true.
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
