/*
 * Reacts to the result of an audit request for one list row: on success it removes that row from
 * the fragment's adapter and toasts the server message; a failure response toasts its own message,
 * and an error toasts the localized network error string.
 */
package app.union.fragment.callback

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.SimpleStringResponse
import com.welvavan.potato.fragment.union.UnionAuditFragment
import com.weltaza.voice.R

class AuditResultObserver(
    private val fragment: UnionAuditFragment,
    private val position: Int
) : Observer<ApiResponse<SimpleStringResponse>> {
    override fun onChanged(response: ApiResponse<SimpleStringResponse>) {
        when (response) {
            is ApiSuccessResponse -> {
                // The position is fixed at construction, so it must still point at the same row
                // when the response arrives.
                fragment.getAdapter().removeItemView(position)
                ToastUtils.showShort(response.body.msg)
            }
            is ApiFailureResponse -> {
                ToastUtils.showShort(response.msg)
            }
            is ApiErrorResponse -> {
                ToastUtils.showShort(fragment.getString(R.string.network_error))
            }
        }
    }
}
