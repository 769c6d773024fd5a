/*
 * Click listener on the result dialog that posts an EventOpenPrizeAgain carrying the dialog's
 * capsuleInfo on the default EventBus, then dismisses the dialog.
 */
package app.capsule.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.CapsuleDialogNew
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.CapsuleResultDialog
import org.greenrobot.eventbus.EventBus

/**
 * 结果关闭回调类
 */
class ResultPostListener(
    private val dialog: CapsuleResultDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Posting comes before dismiss, so the event is built while the dialog's capsuleInfo is
        // still in place.
        EventBus.getDefault().post(
            CapsuleDialogNew.EventOpenPrizeAgain(dialog.capsuleInfo)
        )
        dialog.dismiss()
    }
}
