/*
 * Confirm-button action that closes the explanation dialog and then starts the system permission
 * request; the result goes to the activity's callback under requestCode.
 */
package app.util2

import android.app.Activity
import androidx.core.app.ActivityCompat
import com.welvavan.potato.view.dialog.StandardConfirmDialog

class PermissionRequestAction(
    private val activity: Activity,
    private val dialog: StandardConfirmDialog,
    private val permissions: Array<String>,
    private val requestCode: Int
) : () -> Unit {
    override fun invoke() {
        DialogUtils.dismissSafely(activity, dialog)
        ActivityCompat.requestPermissions(
            activity, permissions, requestCode
        )
    }
}
