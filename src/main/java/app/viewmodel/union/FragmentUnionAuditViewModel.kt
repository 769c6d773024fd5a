/*
 * Loads the audit list and sends join-application decisions, and each call returns a new LiveData
 * that a viewModelScope coroutine fills once the request completes. Both methods run their
 * UnionApi call on the IO dispatcher, then wrap the response as success or any caught Exception as
 * error in ApiResponse. No state is kept between calls, so observers must subscribe to the
 * LiveData that each call returns.
 */
package app.viewmodel.union

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.http.response.ApiResponse
import app.union.UnionApi
import app.util2.AppCoroutines
import com.welvavan.http.response.SimpleStringResponse
import com.welvavan.http.response.union.UnionUserAuditInfoResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 工会审核视图模型
 *
 * 管理审核列表的拉取和入会审核操作。
 */
class FragmentUnionAuditViewModel : ViewModel() {

    /**
     * 拉取审核列表
     *
     * @param source 来源
     * @param start 分页起始位置
     * @param limit 每页数量
     * @return LiveData 包含审核列表响应
     */
    fun requestUnionAuditList(
        source: Int,
        start: String,
        limit: Int = 20
    ): LiveData<ApiResponse<UnionUserAuditInfoResponse>> {
        val result = MutableLiveData<ApiResponse<UnionUserAuditInfoResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            try {
                // The start and limit values go to the API unchanged, and limit is 20 when the
                // caller omits it.
                val response = withContext(AppCoroutines.io) {
                    UnionApi.getUserAuditInfo(source, start, limit)
                }
                result.value = ApiResponse.success(response)
            } catch (e: Exception) {
                result.value = ApiResponse.error(e)
            }
        }
        return result
    }

    /**
     * 审核入会申请
     *
     * @param isJoin 为 true 时调用 handleJoinApply，否则调用 revokeJoinApply
     * @param unionId 工会ID
     * @return LiveData 包含操作响应
     */
    fun requestAuditJoinUnion(
        isJoin: Boolean,
        unionId: Int
    ): LiveData<ApiResponse<SimpleStringResponse>> {
        val result = MutableLiveData<ApiResponse<SimpleStringResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            try {
                val response = withContext(AppCoroutines.io) {
                    // Both branches pass the same unionId with a fixed second argument of 0, so
                    // callers cannot send any other value for that parameter.
                    if (isJoin) UnionApi.handleJoinApply(unionId, 0)
                    else UnionApi.revokeJoinApply(unionId, 0)
                }
                result.value = ApiResponse.success(response)
            } catch (e: Exception) {
                result.value = ApiResponse.error(e)
            }
        }
        // Returned at once and empty until the coroutine sets success or error.
        return result
    }
}
