/*
 * Renders the skill category list from each API result. It first stops the pull-to-refresh spinner
 * and disables load-more. It then either hands the category data to the list adapter or shows a
 * toast.
 */
package accompany.veldator

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.home.veldator.AccompanySkillCategoryListResponse
import com.welvavan.potato.activity.veldator.AccompanyAllSkillActivity
import com.weltaza.voice.R

/**
 * 陪玩技能分类观察者
 * 实现对技能分类列表LiveData数据源的观察
 */
class SkillCategoryObserver(
    private val activity: AccompanyAllSkillActivity
) : Observer<ApiResponse<AccompanySkillCategoryListResponse>> {

    /**
     * LiveData数据变更回调，处理技能分类列表的接口请求结果
     * @param apiResponse 包装后的统一接口响应结果，包含成功/失败/错误三种状态
     */
    override fun onChanged(apiResponse: ApiResponse<AccompanySkillCategoryListResponse>) {
        // Placed before the branch so the refresh indicator stops on success, failure and error
        // alike.
        AccompanyAllSkillActivity.getBindingOf(activity).swipeRefreshLayout.finishRefresh()
        // Set after every response, so pull-up loading stays disabled for this list.
        AccompanyAllSkillActivity.getBindingOf(activity).swipeRefreshLayout.setNoMoreData(true)
        when (apiResponse) {
            is ApiSuccessResponse -> {
                // setData receives the data list from the success body, and the adapter takes it
                // from there.
                AccompanyAllSkillActivity.getAllSkillAdapterOf(activity).setData(apiResponse.body.data)
            }
            is ApiFailureResponse -> {
                ToastUtils.showShort(apiResponse.msg)
            }
            is ApiErrorResponse -> {
                // Errors show the generic network_error string, while the failure branch shows the
                // response's own message.
                ToastUtils.showShort(activity.getString(R.string.network_error))
            }
        }
    }
}
