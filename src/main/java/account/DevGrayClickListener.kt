/*
 * Click listener that switches the stored server environment to the gray variant.
 */
package account

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welvavan.potato.activity.DevActivity
import app.channel.AppSettings
import app.channel.BuildVariant

class DevGrayClickListener(
    private val activity: DevActivity,
    private val dialog: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The setting is saved before onEnvironmentChanged runs, so the activity sees the new
        // value; the sheet closes last.
        AppSettings.setServerEnvType(BuildVariant.GRAY)
        activity.onEnvironmentChanged()
        dialog.dismiss()
    }
}
