/*
 * Handles the send-SMS result on the bind-phone screen, clearing the loading indicator first in
 * every case. Success toasts the server message and starts the countdown view inside the
 * bind-phone include. An error is only logged, while a failure is logged and toasted.
 */
package app.account.logoff

import android.util.Log
import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.SimpleResponse
import com.welvavan.potato.fragment.BindPhoneFragment
import com.welvavan.potato.view.CountdownTextView

class SendSmsObserver(private val fragment: BindPhoneFragment) : Observer<ApiResponse<SimpleResponse>> {
    override fun onChanged(response: ApiResponse<SimpleResponse>?) {
        fragment.hideLoading()
        when(response) {
            is ApiSuccessResponse -> {
                ToastUtils.showShort(response.body.msg)
                // The countdown starts only after a successful response, so error and failure
                // results never start it.
                fragment.binding.includeBindPhone.findViewById<CountdownTextView>(com.weltaza.voice.R.id.tv_countdown).startTask()
            }
            is ApiErrorResponse -> Log.e(fragment.logTag(), "sendSms error: ${response.msg}")
            is ApiFailureResponse -> {
                Log.e(fragment.logTag(), "sendSms failed: ${response.msg}")
                ToastUtils.showShort(response.msg)
            }
        }
    }
}
