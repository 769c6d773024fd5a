/*
 * Click listener that dismisses the CapsuleRulesDialog it holds whenever its view is clicked.
 */
package app.capsule.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.CapsuleRulesDialog

/**
 * 规则对话框关闭回调类
 */
class RulesDismissListener(
    private val dialog: CapsuleRulesDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
