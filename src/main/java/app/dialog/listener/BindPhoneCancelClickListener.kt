/*
 * Closes the bind-phone dialog when its cancel view is clicked, reporting a false result and no
 * response.
 */
package app.dialog.listener

import android.view.View
import com.welvavan.potato.view.dialog.ThirdLoginBindPhoneDialog

internal class BindPhoneCancelClickListener(
    private val dialog: ThirdLoginBindPhoneDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismissWithCallback(value = false, response = null)
    }
}
