/*
 * Handles the back key for the private chat dialog. On key down, the panel switch helper gets the
 * first chance to handle it, and the fragment is dismissed only if the helper does not take it.
 */
package app.permission

import android.content.DialogInterface
import android.view.KeyEvent
import com.weltaza.voice.Activity.PrivateChatActivity.fragment.FixPrivateChatFragment

class PrivateChatKeyListener(val fragment: FixPrivateChatFragment) :
    DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (event!!.action == KeyEvent.ACTION_DOWN) {
                    // Let the panel helper consume the back press before closing the dialog
                    if (!fragment.mPanelSwitchHelper.hookSystemBackByPanelSwitcher()) {
                        fragment.dismiss()
                    }
                    // The down event is consumed in both cases; the up event and every other key
                    // return false, so the dialog treats them as not handled.
                    true
                } else {
                    false
                }
            }
            else -> false
        }
    }
}
