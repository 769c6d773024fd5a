/*
 * Applies the fetched bind status to the account security screen, or closes that screen when the
 * status can't be loaded.
 */
package account

import android.util.Log
import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.BindStatusResponse
import com.welvavan.potato.activity.AccountSecurityActivity

internal class BindStatusObserver<T>(private val activity: AccountSecurityActivity) : Observer<ApiResponse<BindStatusResponse>> {
    override fun onChanged(it: ApiResponse<BindStatusResponse>) {
        activity.dismissProgress()
        when (it) {
            is ApiSuccessResponse -> {
                // A success with null data leaves the screen as it is, since applyBindStatus is
                // then never called.
                it.body.data?.let(activity::applyBindStatus)
            }
            is ApiFailureResponse -> {
                Log.e(activity.TAG, "checkBindStatus failed: ${it.msg}")
                ToastUtils.showShort(it.msg)
                // Both failure and error finish the activity, so the screen never stays open
                // without a status; only failure also toasts its message.
                activity.finish()
            }
            is ApiErrorResponse -> {
                Log.e(activity.TAG, "checkBindStatus error: ${it.msg}")
                activity.finish()
            }
        }
    }
}
