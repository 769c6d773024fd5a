/*
 * Handles the applaud toggle response for one topic. On success the stored id goes to the
 * adapter's topicApplaudToggleSuccess, and any server message is shown. Failure and error show
 * only a toast.
 */
package app.dalvozo.home.actions

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.EmptyUtils
import app.util3.ToastUtils
import com.welvavan.http.response.SimpleResponse
import com.welvavan.potato.fragment.dalvozo.home.CircleListFragment
import com.weltaza.voice.R

class SimpleResponseObserver(
    private val fragment: CircleListFragment,
    private val commentId: Long
) : Observer<ApiResponse<SimpleResponse>> {

    override fun onChanged(response: ApiResponse<SimpleResponse>) {
        when (response) {
            is ApiSuccessResponse -> {
                fragment.adapter.topicApplaudToggleSuccess(commentId)
                // The success message may be empty, and an empty one shows no toast.
                if (EmptyUtils.isCharSequenceNotEmpty(response.body.msg)) {
                    ToastUtils.showShort(response.body.msg)
                }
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
