/*
 * Handles the SMS send result for the bind-phone dialog. The loading indicator is hidden first.
 * Success shows the server's message and starts the countdown view. A failure logs and shows a
 * toast, and an error only logs.
 */
package app.dialog.listener

import android.util.Log
import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.SimpleResponse
import com.welvavan.potato.view.CountdownTextView
import com.welvavan.potato.view.dialog.ThirdLoginBindPhoneDialog
import com.weltaza.voice.R

internal class SendSmsObserver(
    private val dialog: ThirdLoginBindPhoneDialog
) : Observer<ApiResponse<SimpleResponse>> {
    override fun onChanged(value: ApiResponse<SimpleResponse>) {
        dialog.hideLoadingStatic()
        if (value is ApiSuccessResponse) {
            ToastUtils.showShort(value.body.msg)
            // The countdown starts only on success, so a failed request leaves the countdown view
            // untouched.
            dialog.findViewById<CountdownTextView>(R.id.tv_countdown).startTask()
        } else if (value is ApiFailureResponse) {
            Log.e("ThirdLoginBindPhone", "sendSms failed: ${value.msg}")
            ToastUtils.showShort(value.msg)
        } else if (value is ApiErrorResponse) {
            // Errors get no toast, only a log line.
            Log.e("ThirdLoginBindPhone", "sendSms error: ${value.msg}")
        }
    }
}
