/*
 * Observes the result of the unfollow request on the skill detail page. On success it sets follow
 * to false on the detail info held in the activity's ViewModel, then tells the activity to update
 * its follow state. Failure and error responses only show the response message as a short toast.
 */
package accompany.veldator

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.model.home.veldator.ObbeniaSkillDetailInfo
import com.welvavan.http.response.SimpleResponse
import com.welvavan.potato.activity.veldator.ObbeniaSkillDetailActivity

/**
 * 取消关注用户结果观察者
 *
 * - 成功时：更新 ViewModel 数据中的 follow=false 并刷新关注状态
 * - 失败时：展示失败/错误提示
 */
class FollowOffObserver(
    private val activity: ObbeniaSkillDetailActivity
) : Observer<ApiResponse<SimpleResponse>> {
    /**
     * 接口返回结果回调（取消关注）
     *
     * @param apiResponse 响应体封装
     */
    override fun onChanged(apiResponse: ApiResponse<SimpleResponse>?) {
        // A null response matches no branch, so nothing happens.
        when (apiResponse) {
            is ApiSuccessResponse -> {
                val value: ObbeniaSkillDetailInfo? = ObbeniaSkillDetailActivity.getViewModelOf(activity)
                    .skillDetailInfo.value
                if (null != value) {
                    // This changes the object already stored in LiveData instead of setting a new
                    // value, so observers of skillDetailInfo are not notified. The call below
                    // refreshes the follow state on screen.
                    value.setFollow(false)
                }
                // Runs even when no detail info is loaded yet, so the displayed state still
                // switches to not followed.
                ObbeniaSkillDetailActivity.updateFollowStateOf(activity, false)
            }
            is ApiFailureResponse -> {
                ToastUtils.showShort(apiResponse.msg)
            }
            is ApiErrorResponse -> {
                ToastUtils.showShort(apiResponse.msg)
            }
        }
    }
}
