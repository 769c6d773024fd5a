/*
 * Applies a web info response to the operation activity. On success it copies the page fields onto
 * the activity and then sets up the view. On failure or error it shows the message and closes the
 * screen.
 */
package app.share.ui

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.share.WebInfoResponse
import com.welvavan.potato.activity.share.OperationActivity

class WebInfoObserver(private val activity: OperationActivity) : Observer<ApiResponse<WebInfoResponse>> {
    override fun onChanged(response: ApiResponse<WebInfoResponse>) {
        when (response) {
            is ApiSuccessResponse -> {
                val data = response.body.data
                // When data is null the fields keep their earlier values, but the view is still
                // set up below.
                if (data != null) {
                    activity.url = data.url
                    activity.shareUrl = data.shareUrl
                    activity.titleText = data.title
                    activity.toolbarStatus = data.toolbarStatus
                    activity.iconUrl = data.iconUrl
                    activity.describe = data.describe
                    activity.shareOpen = data.shareOpen
                    activity.reportOpen = data.reportOpen
                    activity.reportId = data.reportId
                    activity.reportScene = data.reportScene
                    activity.reportExtra = data.reportExtra
                    // The activity's share call type comes from the response's jumpType.
                    activity.shareCallType = data.jumpType
                }
                // This runs after the fields are set, so view setup sees the new url, title and
                // share settings.
                activity.callInitView()
            }
            is ApiFailureResponse -> {
                ToastUtils.showShort(response.msg)
                activity.finish()
            }
            is ApiErrorResponse -> {
                ToastUtils.showShort(response.msg)
                activity.finish()
            }
        }
    }
}
