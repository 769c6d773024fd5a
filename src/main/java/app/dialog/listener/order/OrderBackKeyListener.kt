package app.dialog.listener.order

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * Consumes the back key so the dialog is not closed by it.
 */
object OrderBackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only the back key is consumed, and other keys keep default handling.
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
