/*
 * Click handler that calls dismissPasswordInput on the held password dialog, whichever view was
 * clicked.
 */
package app.main.dialogs

import android.view.View
import com.weltaza.voice.Activity.MainActivity.DialogFragment.InputPasswordDialog

/** 点击监听器，委托给 [InputPasswordDialog.dismissPasswordInput]。 */
internal class PasswordDismissListener(private val dialog: InputPasswordDialog) : View.OnClickListener {
    override fun onClick(v: View?) = dialog.dismissPasswordInput()
}
