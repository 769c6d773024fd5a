/*
 * Click listener that switches the stored server environment to the release variant.
 */
package account

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welvavan.potato.activity.DevActivity
import app.channel.AppSettings
import app.channel.BuildVariant

class DevReleaseClickListener(
    private val activity: DevActivity,
    private val dialog: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The value is saved first so onEnvironmentChanged reads it, and the dialog is dismissed
        // only after the activity has been notified.
        AppSettings.setServerEnvType(BuildVariant.RELEASE)
        activity.onEnvironmentChanged()
        dialog.dismiss()
    }
}
