/*
 * Handles the close-account verification result, hiding loading first. Success passes the expected
 * time and cool-down days from the body to the fragment. An error is only logged, and a failure is
 * also toasted.
 */
package app.account.logoff

import android.util.Log
import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.VerifyCodeResponse
import com.welvavan.potato.fragment.VerifyCodeFragment

internal class VerifyCodeObserver(private val fragment: VerifyCodeFragment) : Observer<ApiResponse<VerifyCodeResponse>> {
  override fun onChanged(response: ApiResponse<VerifyCodeResponse>) {
    fragment.hideLoading()
    // Success needs data in the body; the !! throws when it is null.
    when(response) {
      is ApiSuccessResponse ->
        fragment.showLogoffInfo(response.body.data!!.expectedTime, response.body.data!!.coolDay)
      is ApiErrorResponse -> Log.e(fragment.logTag(), "closeAccount error: ${response.msg}")
      is ApiFailureResponse -> {
        Log.e(fragment.logTag(), "closeAccount failed: ${response.msg}")
        ToastUtils.showShort(response.msg)
      }
    }
  }
}
