/*
 * Click listener that switches the stored server environment to the local test variant.
 */
package account

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welvavan.potato.activity.DevActivity
import app.channel.AppSettings
import app.channel.BuildVariant

class DevTestEnvClickListener(
    private val activity: DevActivity,
    private val dialog: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Order matters here: store the variant, let the activity react to it, then close the
        // bottom sheet.
        AppSettings.setServerEnvType(BuildVariant.TEST_LOCAL)
        activity.onEnvironmentChanged()
        dialog.dismiss()
    }
}
