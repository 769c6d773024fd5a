package app.viewmodel.union

import androidx.lifecycle.MutableLiveData
import app.http.response.ApiResponse
import app.union.UnionApi
import app.util2.AppCoroutines
import com.welvavan.http.response.union.UnionManagerMemberListResponse
import kotlinx.coroutines.withContext

/**
 * 工会成员列表启动器
 *
 * 在 IO 线程拉取指定工会的成员列表
 *
 * @param unionId 工会ID
 * @param cursor 分页游标
 * @param limit 每页数量
 * @param result 结果接收 LiveData
 */
suspend fun UnionMemberListLauncher(
    unionId: String,
    cursor: String,
    limit: Int,
    result: MutableLiveData<ApiResponse<UnionManagerMemberListResponse>>
) {
    try {
        val response = withContext(AppCoroutines.io) {
            UnionApi.getManagerMemberList(unionId, cursor, limit)
        }
        // This runs in the caller's context after withContext returns, so the launcher must be
        // called on the main thread, because setValue throws on other threads.
        result.value = ApiResponse.success(response)
    } catch (e: Exception) {
        result.value = ApiResponse.error(e)
    }
}
