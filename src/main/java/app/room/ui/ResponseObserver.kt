/*
 * Turns an ApiResponse into a (success, message) call on the optional listener. A success passes
 * the body's msg with true; failure and error responses pass their own msg with false.
 */
package app.room.ui

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import com.welvavan.http.response.SimpleResponse

class ResponseObserver<T>(private val listener: ((Boolean, String) -> Unit)?) : Observer<ApiResponse<SimpleResponse>> {
  /**
   * A null response or any other subtype calls nothing, and a null listener makes every case a
   * no-op.
   */
  override fun onChanged(response: ApiResponse<SimpleResponse>?) {
    if (response is ApiSuccessResponse) {
      listener?.invoke(true, response.body.msg)
    } else if (response is ApiFailureResponse<*>) {
      listener?.invoke(false, response.msg)
    } else if (response is ApiErrorResponse<*>) {
      listener?.invoke(false, response.msg)
    }
  }
}
