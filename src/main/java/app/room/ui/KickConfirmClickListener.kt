/*
 * Confirm action for the kick dialog: asks the channel model to kick the stored seat member, shows
 * a toast only on failure, then dismisses roomDialog.
 */
package app.room.ui

import android.view.View
import app.crash.getChannelModel

class KickConfirmClickListener(private val kickUserClickListener: KickUserClickListener) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        kickUserClickListener.roomActivity.getChannelModel().kickMember(
            kickUserClickListener.seatInfo,
            ToastOnFailureCallback::showFailureToast
        )
        kickUserClickListener.roomActivity.roomDialog?.dismiss()
    }
}
