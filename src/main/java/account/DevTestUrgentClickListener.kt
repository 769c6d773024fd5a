/*
 * Saves TEST_URGENT as the server environment setting, restarts the developer screen, then
 * dismisses the bottom sheet, in that order, on each click.
 */
package account

import android.view.View
import app.channel.AppSettings
import app.channel.BuildVariant
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welvavan.potato.activity.DevActivity

class DevTestUrgentClickListener(
    private val activity: DevActivity,
    private val dialog: BottomSheetDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        AppSettings.setServerEnvType(BuildVariant.TEST_URGENT)
        activity.restart()
        dialog.dismiss()
    }

}
