/*
 * Handles the response of an applaud request for one circle id: on success it toggles the applaud
 * state in the adapter, posts a toggle event on the default EventBus, and toasts any server
 * message; failures toast their message, and errors toast the network error string.
 */
package app.userdetail.handler

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.EmptyUtils
import app.util3.ToastUtils
import com.welvavan.http.response.SimpleResponse
import com.welvavan.potato.fragment.dalvozo.home.CircleListFragment
import com.welvavan.potato.fragment.userdetail.DalvozoFragment
import com.weltaza.voice.R
import org.greenrobot.eventbus.EventBus

class DalvozoFollowObserver(
    private val fragment: DalvozoFragment,
    private val circleId: Long
) : Observer<ApiResponse<SimpleResponse>> {
    override fun onChanged(response: ApiResponse<SimpleResponse>) {
        when (response) {
            is ApiSuccessResponse -> {
                // The local adapter is flipped before the event is posted, and both use the
                // circleId fixed at construction.
                fragment.getAdapter().toggleTopicApplaud(circleId)
                EventBus.getDefault()
                    .post(CircleListFragment.EventTopicApplaudToggle(circleId))
                // A null or empty success message shows no toast.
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
