/*
 * Handles the result of loading post info for the publish page. On success the data is bound into
 * the UI, and any other outcome shows a retry dialog. The activity is public so the dialog's retry
 * and cancel actions can reach it through this observer.
 */
package app.circle.callback

import androidx.lifecycle.Observer
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util2.DialogUtils
import com.welvavan.http.response.dalvozo.PublishCircleInfoResponse
import com.welvavan.potato.activity.dalvozo.PublishCircleActivity
import com.welvavan.potato.view.dialog.StandardConfirmCancelDialog

/**
 * 动态信息的获取逻辑
 *
 * @param activity 回调具体的PublishCircleActivity
 *
 * @see PublishCircleActivity
 * @see StandardConfirmCancelDialog
 * @see RetryPublishAction
 * @see CancelPublishAction
 */
class PublishInfoObserver(
    val activity: PublishCircleActivity
) : Observer<ApiResponse<PublishCircleInfoResponse>> {

    override fun onChanged(response: ApiResponse<PublishCircleInfoResponse>?) {
        // Loading is hidden before the branch, for every result including null.
        activity.hideLoading()
        when (response) {
            is ApiSuccessResponse -> {
                val publishCircleInfo = response.body.data!!
                activity.callInitBindUI(publishCircleInfo)
            }
            else -> {
                val dialog = StandardConfirmCancelDialog(activity)
                dialog.setContent("获取动态信息失败，请点击确认重试")
                dialog.setConfirmText("确认")
                // The dialog cannot be closed with the back key or by touching outside it, so the
                // user must either retry or leave the page.
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.setConfirmListener(RetryPublishAction(this, dialog))
                dialog.setCancelListener(CancelPublishAction(this, dialog))
                DialogUtils.showSafely(activity, dialog)
            }
        }
    }

}
