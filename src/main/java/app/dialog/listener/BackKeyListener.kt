package app.dialog.listener

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * Consumes the back key so the dialog is not closed by it.
 */
object BackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Other keys return false and keep their default handling.
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
