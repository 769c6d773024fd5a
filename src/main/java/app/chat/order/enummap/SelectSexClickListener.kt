/*
 * Click handler that opens a SelSexDialog and refills the personal-setting views when that dialog
 * calls back.
 */
package app.chat.order.enummap

import android.view.View
import com.norrotix.fw.activity.user.setting.PersonalSettingDialog
import com.weltaza.voice.Activity.MainActivity.DialogFragment.SelSexDialog

class SelectSexClickListener(
    private val dialog: PersonalSettingDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The lambda only refreshes the views, so the displayed gender changes once SelSexDialog
        // calls it.
        SelSexDialog(dialog.requireContext()) {
            PersonalSettingDialog.callFillViewData(dialog)
        }.show()
    }
}
