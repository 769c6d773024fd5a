/*
 * Opens a RechargeDialog on the gift dialog's fragment manager, then notifies the dialog's
 * listener if one is set. The RechargeCallback keeps this listener so that the later balance
 * refresh reaches the same gift dialog.
 */
package app.room.dialog

import android.view.View
import com.weltaza.voice.Activity.RechargeActivity.RechargeDialog
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog

class RechargeClickListener(
    val roomGiftDialog: RoomGiftDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        // 显示充值界面
        RechargeDialog(RechargeCallback(this)).show(roomGiftDialog.requireFragmentManager(), "RechargeDialog")

        roomGiftDialog.listener?.onRechargeClicked()
    }
}
