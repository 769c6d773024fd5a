/*
 * When the system message dialog is cancelled, runs the fragment's dismiss callback if one is set;
 * with none set, nothing happens.
 */
package app.permission

import android.content.DialogInterface
import com.weltaza.voice.Activity.PrivateChatActivity.fragment.SystemMessageFragment

class SystemMessageCancelListener(val fragment: SystemMessageFragment) :
    DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        fragment.dismissCallback?.invoke()
    }
}
