/*
 * Clears the logoff-application fragment's loading indicator on every account-status result. It
 * then hands a successful body to the fragment; on an error or a failure it logs, shows a toast
 * and closes the host activity.
 */
package app.account.logoff

import android.util.Log
import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.AccountStatusResponse
import com.welvavan.potato.fragment.ApplyLogoffFragment

internal class AccountStatusObserver(private val fragment: ApplyLogoffFragment) : Observer<ApiResponse<AccountStatusResponse>> {
  override fun onChanged(response: ApiResponse<AccountStatusResponse>) {
    fragment.hideLoading()
    when(response) {
      is ApiSuccessResponse -> fragment.handleCheckAccountResult(response.body)
      is ApiErrorResponse -> {
        Log.e(fragment.logTag(), "checkAccountStatus error: ${response.msg}")
        ToastUtils.showShortRes(com.weltaza.voice.R.string.network_error)
        // Closing the activity, not just the fragment, exits the whole logoff screen when no
        // status is available.
        fragment.requireActivity().finish()
      }
      is ApiFailureResponse -> {
        Log.e(fragment.logTag(), "checkAccountStatus failed: ${response.msg}")
        ToastUtils.showShort(response.msg)
        fragment.requireActivity().finish()
      }
    }
  }
}
