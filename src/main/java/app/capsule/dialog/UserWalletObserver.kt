/*
 * Handles the wallet request result for the capsule dialog. A success hands the wallet data to
 * onWalletLoaded and then redraws the wallet views. Any other response shows a confirm dialog:
 * confirm calls onRetry on the capsule dialog, and cancel dismisses the capsule dialog.
 */
package app.capsule.dialog

import androidx.lifecycle.Observer
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util2.DialogUtils
import com.welvavan.http.response.room.capsule.UserWalletBeanResponse
import com.welvavan.potato.view.dialog.StandardConfirmCancelDialog
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.CapsuleDialogNew

class UserWalletObserver(val dialog: CapsuleDialogNew) :
    Observer<ApiResponse<UserWalletBeanResponse>> {
    override fun onChanged(response: ApiResponse<UserWalletBeanResponse>) {
        if (response is ApiSuccessResponse) {
            // data is asserted non-null, so a success with no data throws before the wallet views
            // are updated.
            dialog.onWalletLoaded(response.body.data!!)
            dialog.updateWalletViews()
        } else {
            StandardConfirmCancelDialog(dialog.requireContext())
                .apply {
                    setContent("加载数据失败，请点击确认重试")
                    setConfirmText("确认")
                    // With back and outside touches both disabled, the user can only leave this
                    // dialog through the confirm or cancel actions.
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                    setOnConfirmListener(CapsuleRetryAction(this@UserWalletObserver))
                    setOnCancelListener(CapsuleDismissAction(this@UserWalletObserver))
                }.also { DialogUtils.showSafely(dialog.requireContext(), it) }
        }
    }
}
