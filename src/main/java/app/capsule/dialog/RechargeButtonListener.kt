/*
 * Click listener that delegates to the dialog's toRechargeDialog whenever its view is clicked,
 * ignoring which view.
 */
package app.capsule.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.RechargeGameCoinDialog

/**
 * 充值按钮点击回调类
 */
class RechargeButtonListener(
    private val dialog: RechargeGameCoinDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.toRechargeDialog()
    }
}
