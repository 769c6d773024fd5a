/*
 * A dialog key listener that calls the fragment's back() only on the back key's down action, so
 * one press does not also fire on key-up.
 */
package app.web.dialog

import android.content.DialogInterface
import android.view.KeyEvent

import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebDialogFragment

class WebBackKeyListener(val fragment: SimpleWebDialogFragment) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // 4 is the back key; every key is consumed
        if (keyCode == 4) {
            // The event is force-unwrapped and will throw if the back key arrives with a null
            // event.
            if (event!!.action == KeyEvent.ACTION_DOWN) {
                fragment.back()
            }
        }
        return true
    }
}
