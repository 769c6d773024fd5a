/*
 * Feeds skill detail API results to the page. A success passes the response data to the activity's
 * handleSkillDetailOf helper for rendering. A failure toasts the server message, and an error
 * toasts the generic network error text.
 */
package accompany.veldator

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.home.veldator.ObbeniaSkillDetailInfoResponse
import com.welvavan.potato.activity.veldator.ObbeniaSkillDetailActivity
import com.weltaza.voice.R

/**
 * 陪玩技能详情信息观察者
 *
 * - 当接口返回 Success 时调用 `handleSkillDetailOf` 来渲染页面，失败/错误时显示提示。
 */
class SkillDetailInfoObserver(
    private val activity: ObbeniaSkillDetailActivity
) : Observer<ApiResponse<ObbeniaSkillDetailInfoResponse>> {
    /**
     * 网络返回回调
     *
     * @param apiResponse 返回的统一响应包装，包含 Success/Failure/Error 三种分支
     */
    override fun onChanged(apiResponse: ApiResponse<ObbeniaSkillDetailInfoResponse>?) {
        // A null response matches no branch and is ignored.
        when (apiResponse) {
            is ApiSuccessResponse -> {
                // Both body and data are asserted non-null. If either is null, this throws
                // NullPointerException and no message is shown.
                ObbeniaSkillDetailActivity.handleSkillDetailOf(activity, apiResponse.body!!.data!!)
            }
            is ApiFailureResponse -> {
                ToastUtils.showShort(apiResponse.msg)
            }
            is ApiErrorResponse -> {
                ToastUtils.showShort(activity.getString(R.string.network_error))
            }
        }
    }
}
