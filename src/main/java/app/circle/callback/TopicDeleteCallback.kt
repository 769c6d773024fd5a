/*
 * Handles the result of deleting the open topic. Success announces the deleted topic id on the
 * default EventBus, shows the server message and closes the detail screen; failure and error keep
 * the screen open and only show a toast.
 */
package app.circle.callback

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.SimpleResponse
import com.welvavan.potato.activity.dalvozo.CircleTopicDetailActivity
import com.welvavan.potato.fragment.dalvozo.home.CircleListFragment
import com.weltaza.voice.R
import org.greenrobot.eventbus.EventBus

class TopicDeleteCallback<T>(private val activity: CircleTopicDetailActivity) : Observer<ApiResponse<SimpleResponse>> {
    override fun onChanged(response: ApiResponse<SimpleResponse>) {
        when (response) {
            is ApiSuccessResponse -> {
                // Posted before finish(), using the activity's topicId, so any subscriber to this
                // event learns which topic is gone.
                EventBus.getDefault().post(CircleListFragment.EventTopicDeleted(activity.topicId))
                ToastUtils.showShort(response.body.msg)

                activity.finish()
            }
            is ApiFailureResponse -> {
                ToastUtils.showShort(response.msg)
            }
            is ApiErrorResponse -> {
                ToastUtils.showShort(activity.getString(R.string.network_error))
            }
        }
    }
}
