/*
 * Key listener that treats the back key as a request to run the personal-setting dialog's dismiss
 * callback.
 */
package app.chat.order.enummap

import android.content.DialogInterface
import android.view.KeyEvent
import com.norrotix.fw.activity.user.setting.PersonalSettingDialog

class KeyBackListener(
    private val dialog: PersonalSettingDialog
) : DialogInterface.OnKeyListener {

    override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Acting only on ACTION_DOWN runs the callback once per press rather than again on key-up.
        // Returning true consumes the event, while false lets other keys follow the dialog's
        // default handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_DOWN) {
            PersonalSettingDialog.callDismissCallBack(dialog)
            true
        } else {
            false
        }
    }
}
