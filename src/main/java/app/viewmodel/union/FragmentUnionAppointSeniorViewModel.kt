/*
 * Exposes two union operations to the UI, and each call returns a new LiveData that a coroutine in
 * viewModelScope fills in later. The list request runs UnionApi on the IO dispatcher, then wraps
 * the response, or any caught Exception, in ApiResponse. The permission update passes its LiveData
 * to AppointSeniorPowerRequestCoroutine, which fills it. No state is shared between calls, so the
 * caller must observe the LiveData that each call returns.
 */
package app.viewmodel.union

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.http.response.ApiResponse
import app.union.UnionApi
import app.util2.AppCoroutines
import com.welvavan.http.response.SimpleResponse
import com.welvavan.http.response.union.UnionAppointSeniorListResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 工会任命视图模型
 *
 * 管理高级会员列表和成员权限设置的业务逻辑
 */
class FragmentUnionAppointSeniorViewModel : ViewModel() {

    /**
     * 请求高级会员列表
     *
     * @param start 分页起始位置
     * @param limit 每页数量
     * @return LiveData 包含列表响应
     */
    fun requestUnionAppointSeniorList(
        start: String,
        limit: Int = 20
    ): LiveData<ApiResponse<UnionAppointSeniorListResponse>> {
        val result = MutableLiveData<ApiResponse<UnionAppointSeniorListResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            try {
                val response = withContext(AppCoroutines.io) {
                    UnionApi.getAppointSeniorList(start, limit)
                }
                result.value = ApiResponse.success(response)
            } catch (e: Exception) {
                // Failures from the API call are caught here and delivered as an error response
                // instead of reaching the handler passed to launch.
                result.value = ApiResponse.error(e)
            }
        }
        // This is returned before the request finishes, so it holds no value until the coroutine
        // sets one.
        return result
    }

    /**
     * 设置成员权限
     *
     * @param targetUserId 目标用户ID
     * @param guildPowerIds 权限ID列表
     * @return LiveData 包含操作响应
     */
    fun setMemberPowers(
        targetUserId: String,
        guildPowerIds: List<Int>
    ): LiveData<ApiResponse<SimpleResponse>> {
        val result = MutableLiveData<ApiResponse<SimpleResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            // The empty LiveData is handed over so the helper can publish the result itself.
            AppointSeniorPowerRequestCoroutine(targetUserId, guildPowerIds, result)
        }
        return result
    }
}
