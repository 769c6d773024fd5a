/*
 * Applies the result of a topic applaud or un-applaud request. On success it flips the topic's
 * status, changes its count by one, refreshes the page's applaud display and posts an event for
 * the circle list. Failures and errors only show a toast.
 */
package app.circle.callback

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.isCharSequenceNotEmpty
import app.util3.ToastUtils
import com.welvavan.http.model.dalvozo.CircleTopicInfo
import com.welvavan.http.response.SimpleResponse
import com.welvavan.potato.activity.dalvozo.CircleTopicDetailActivity
import com.welvavan.potato.fragment.dalvozo.home.CircleListFragment
import com.weltaza.voice.R
import org.greenrobot.eventbus.EventBus

/**
 * 点赞的逻辑
 *
 * @param activity 回调具体的CircleTopicDetailActivity
 *
 * @see CircleTopicDetailActivity
 * @see CircleListFragment
 */
class TopicApplaudCallback(
    private val activity: CircleTopicDetailActivity,
    private val applaudType: Int,
    private val topicInfo: CircleTopicInfo
) : Observer<ApiResponse<SimpleResponse>> {

    override fun onChanged(response: ApiResponse<SimpleResponse>?) {
        when (response) {
            is ApiSuccessResponse -> {
                // Type 0 removes the applaud and any other value adds it, so a count of 10 becomes
                // 9 or 11.
                when (applaudType) {
                    0 -> {
                        topicInfo.topicApplaudStatus = false
                        topicInfo.applaudCount = topicInfo.applaudCount.minus(1)
                    }
                    else -> {
                        topicInfo.topicApplaudStatus = true
                        topicInfo.applaudCount = topicInfo.applaudCount.plus(1)
                    }
                }
                activity.updateApplaudStatus()
                // The event is posted after the local object has changed, and it carries only the
                // page's topic id.
                EventBus.getDefault().post(CircleListFragment.EventTopicApplaudToggle(activity.topicId))
                // The toast appears only when the server sent a message.
                if (response.body.msg.isCharSequenceNotEmpty()) {
                    ToastUtils.showShort(response.body.msg)
                }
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
