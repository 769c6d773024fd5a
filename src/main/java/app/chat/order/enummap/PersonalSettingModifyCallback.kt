/*
 * On a successful personal-setting change, closes the birth-date picker of the owner's dialog and
 * refills that dialog's views; on failure, shows a short toast.
 */
package app.chat.order.enummap

import androidx.fragment.app.DialogFragment
import app.util3.ToastUtils
import com.norrotix.fw.activity.user.setting.PersonalSettingDialog

class PersonalSettingModifyCallback(
    private val owner: DatePickListener,
) : (Boolean, String) -> Unit {
    override fun invoke(p1: Boolean, p2: String) {
        onModifyResult(p1, p2)
    }

    fun onModifyResult(ok: Boolean, msg: String) {
        if (ok) {
            val datePickerDialog: DialogFragment? =
                PersonalSettingDialog.getBirthDatePickerDialog(owner.dialog)
            // The lookup may return null, in which case nothing is dismissed.
            datePickerDialog?.dismiss()
            PersonalSettingDialog.callFillViewData(owner.dialog)
        } else {
            ToastUtils.showShort("修改失败")
        }
    }
}
