/*
 * Handles the check of the current phone before a change. Loading is always hidden first; success
 * moves the fragment to the change-bind step, an error is only logged, and a failure is logged and
 * toasted.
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

internal class CheckPhoneObserver(private val fragment: BindPhoneFragment) : Observer<ApiResponse<SimpleResponse>> {
  override fun onChanged(response: ApiResponse<SimpleResponse>?) {
    fragment.hideLoading()
    // Unlike the bind result, success here does not inspect the body's code.
    when (response) {
      is ApiSuccessResponse -> fragment.toChangeBindPhone()
      is ApiErrorResponse -> Log.e(fragment.logTag(), "checkPhone error: ${response.msg}")
      is ApiFailureResponse -> {
        Log.e(fragment.logTag(), "checkPhone failed: ${response.msg}")
        ToastUtils.showShort(response.msg)
      }
    }
  }
}
