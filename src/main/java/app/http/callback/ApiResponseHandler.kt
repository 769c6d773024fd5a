/*
 * Observes ApiResponse values and routes each one to an optional callback, showing a short toast
 * when that callback is absent. onStart runs first on every emission, and then the response's
 * subtype picks the branch. Failure codes that BannedCodeHandler.test accepts get neither a
 * callback nor a toast.
 */
package app.http.callback

import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.media.BannedCodeHandler
import app.util3.ToastUtils
import androidx.lifecycle.Observer
import com.welvavan.http.response.BaseResponse

class ApiResponseHandler<T : BaseResponse<*>>(
    val onStart: (() -> Unit)? = null,
    val onSuccess: ((T) -> Unit)? = null,
    val onFailure: ((Int, String) -> Unit)? = null,
    val onMessageError: ((String) -> Unit)? = null
) : Observer<ApiResponse<T>> {

    override fun onChanged(apiResponse: ApiResponse<T>) {
        onStart?.invoke()
        if (apiResponse is ApiSuccessResponse) {
            // The toast appears only when onSuccess is null, because invoke returns Unit, which is
            // never null; the two branches below work the same way.
            onSuccess?.invoke(apiResponse.body) ?: ToastUtils.showShort(apiResponse.body.msg)
        } else if (apiResponse is ApiFailureResponse) {
            if (!BannedCodeHandler.test(apiResponse.code)) {
                onFailure?.invoke(apiResponse.code, apiResponse.msg) ?: ToastUtils.showShort(apiResponse.msg)
            }
        } else if (apiResponse is ApiErrorResponse) {
            onMessageError?.invoke(apiResponse.msg) ?: ToastUtils.showShort(apiResponse.msg)
        }
    }
}
