/*
 * Click handler that shows the personal settings dialog and refreshes the page when the dialog
 * calls back.
 */
package app.ui.myself.action

import com.norrotix.fw.activity.home.myself.NewMyselfFragment
import com.norrotix.fw.activity.user.setting.PersonalSettingDialog

/**
 * 用户信息编辑点击处理
 */
class EditUserInfoAction(private val fragment: NewMyselfFragment) : () -> Unit {
    override fun invoke() {
        PersonalSettingDialog.newInstance().also { dialog ->
            dialog.setBackCallBack {
                // The refresh runs inside the dialog's back callback, not when the dialog is
                // shown.
                fragment.refreshMyselfPage()
            }
            // The child fragment manager ties the dialog to this fragment rather than to the
            // activity.
            dialog.show(fragment.childFragmentManager, "EditUserInfoDialog")
        }
    }
}
