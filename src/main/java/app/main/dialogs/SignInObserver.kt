/*
 * Observes sign-in API results and routes each outcome: a success carrying data updates the
 * dialog, a failure shows its message as a short toast, and an error is only written to the log.
 */
package app.main.dialogs

import android.util.Log
import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.SignInResponse
import com.weltaza.voice.Activity.MainActivity.DialogFragment.SignInDialog

/**
 * SignInDialog 签到结果观察者。
 *
 * `ApiSuccessResponse`：有签到数据时展示；`ApiFailureResponse`：显示错误 toast；
 * `ApiErrorResponse`：记录错误日志。
 */
internal class SignInObserver<T>(private val dialog: SignInDialog) : Observer<ApiResponse<SignInResponse>> {
    override fun onChanged(result: ApiResponse<SignInResponse>) {
        // Failures toast, errors are only logged.
        when (result) {
            is ApiSuccessResponse<*> -> {
                // The star-projected body is cast back to SignInResponse so its data can be read.
                val data = (result.body as SignInResponse).data
                // A success whose data is null leaves the dialog unchanged.
                if (data != null) {
                    dialog.showSignInSuccess(data)
                }
            }

            is ApiFailureResponse<*> -> ToastUtils.showShort(result.msg)
            is ApiErrorResponse<*> -> Log.e("SignInDialog", "signIn error: ${result.msg}")
        }
    }
}
