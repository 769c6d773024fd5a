/*
 * Treats the back key as a cancel for the bind-phone dialog, dismissing it with a false result and
 * no response.
 */
package app.dialog.listener

import android.content.DialogInterface
import android.view.KeyEvent
import com.welvavan.potato.view.dialog.ThirdLoginBindPhoneDialog

internal class BindPhoneKeyListener(
    private val dialog: ThirdLoginBindPhoneDialog
) : DialogInterface.OnKeyListener {
    override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Acting only on ACTION_DOWN stops the key-up from running the dismissal again;
            // returning true consumes the event.
            if (event!!.action == KeyEvent.ACTION_DOWN) {
                dialog.dismissWithCallback(value = false, response = null)
                return true
            }
        }
        return false
    }
}
