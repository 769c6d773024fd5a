/*
 * Handles the bind-phone result, hiding the fragment's loading indicator first in every case. A
 * transport success still needs body code 0; only then does the host pop back and report the bind.
 * Any other code toasts the server message.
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
import com.welvavan.potato.activity.AccountSecurityActivity
import com.welvavan.potato.fragment.BindPhoneFragment

internal class BindPhoneObserver(private val fragment: BindPhoneFragment) : Observer<ApiResponse<SimpleResponse>> {
  override fun onChanged(response: ApiResponse<SimpleResponse>?) {
    fragment.hideLoading()
    // A null response matches no branch, so only the loading indicator is cleared.
    when (response) {
      is ApiSuccessResponse -> {
        if (response.body.code == 0) {
          (fragment.requireActivity() as AccountSecurityActivity).apply {
            onBackPressed()
            onBindSuccess()
          }
        } else {
          ToastUtils.showShort(response.body.msg)
        }
      }
      is ApiErrorResponse -> Log.e(fragment.logTag(), "bind error: ${response.msg}")
      is ApiFailureResponse -> {
        // Unlike the error branch, which only logs, a failure also shows its message to the user.
        Log.e(fragment.logTag(), "bind failed: ${response.msg}")
        ToastUtils.showShort(response.msg)
      }
    }
  }
}
