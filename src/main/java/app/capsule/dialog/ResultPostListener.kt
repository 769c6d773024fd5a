package app.capsule.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.CapsuleDialogNew
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.CapsuleResultDialog

/**
 * 结果关闭回调类
 */
class ResultPostListener(
    private val dialog: CapsuleResultDialog
) : View.OnClickListener {
    /**
     * Posts EventOpenPrizeAgain carrying this dialog's capsuleInfo, then dismisses the dialog.
     */
    override fun onClick(v: View?) {
        m.c.a.e_2.getDefault().w(
            CapsuleDialogNew.EventOpenPrizeAgain(dialog.capsuleInfo)
        )
        dialog.dismiss()
    }
}
