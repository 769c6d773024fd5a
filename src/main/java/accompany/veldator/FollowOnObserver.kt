/*
 * Observes the result of the follow request on the skill detail page, mirroring the unfollow
 * observer with true in place of false. On success it marks the ViewModel's current detail info as
 * followed and updates the activity's follow state. Failure and error responses toast the message
 * carried by the response.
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
 * 关注用户结果观察者
 *
 * - 成功时：更新 ViewModel 中的数据（ObbeniaSkillDetailInfo.follow=true）并刷新关注状态
 * - 失败时：通过 ToastUtils 展示失败提示或错误信息
 */
class FollowOnObserver(
    private val activity: ObbeniaSkillDetailActivity
) : Observer<ApiResponse<SimpleResponse>> {
    /**
     * 接口返回结果回调
     *
     * @param apiResponse 简单响应包装，支持 Success、Failure、Error 三种分支
     */
    override fun onChanged(apiResponse: ApiResponse<SimpleResponse>?) {

        // A null response falls through every branch and is ignored.
        when (apiResponse) {
            is ApiSuccessResponse -> {
                val viewModelOf = ObbeniaSkillDetailActivity.getViewModelOf(activity)
                val value: ObbeniaSkillDetailInfo? = viewModelOf.skillDetailInfo.value
                if (null != value) {
                    // The detail info object is changed in place, so LiveData observers are not
                    // triggered. The UI change comes from updateFollowStateOf instead.
                    value.setFollow(true)
                }
                // Called whether or not the detail info was present, so the screen shows the
                // followed state after any successful response.
                ObbeniaSkillDetailActivity.updateFollowStateOf(activity, true)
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
