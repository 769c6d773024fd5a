/*
 * Handles the reply to an SMS verification-code request. It hides the loading indicator first. On
 * success it shows the server's message and starts the resend countdown. A failure is logged and
 * its message toasted. A transport error is only logged, with no toast.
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
import com.welvavan.potato.fragment.VerifyCodeFragment

internal class VerifyCodeSmsObserver(
    private val fragment: VerifyCodeFragment
) : Observer<ApiResponse<SimpleResponse>> {
    override fun onChanged(apiResponse: ApiResponse<SimpleResponse>) {
        // Runs before the type checks, so the loading indicator is dismissed on every outcome.
        fragment.hideLoading()
        val entityResponse: ApiResponse<SimpleResponse> = apiResponse
        if (entityResponse is ApiSuccessResponse) {
            ToastUtils.showShort(entityResponse.body.msg)
            // The countdown starts only after a confirmed send; on failure or error the fragment
            // is not put into its countdown state.
            VerifyCodeFragment.startCountdown(fragment)
        } else if (entityResponse is ApiFailureResponse) {
            Log.e(fragment.TAG, "sendSms failed: ${entityResponse.msg}")
            ToastUtils.showShort(entityResponse.msg)
        } else if (entityResponse is ApiErrorResponse) {
            Log.e(fragment.TAG, "sendSms error: ${entityResponse.msg}")
        }
    }
}
