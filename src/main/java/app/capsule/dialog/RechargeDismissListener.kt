/*
 * Click listener that dismisses the RechargeGameCoinDialog it holds; the clicked view argument is
 * not used.
 */
package app.capsule.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.RechargeGameCoinDialog

/**
 * 充值对话框关闭回调类
 */
class RechargeDismissListener(
    private val dialog: RechargeGameCoinDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
