package app.viewmodel.union

import app.union.UnionApi
import com.welvavan.http.response.SimpleResponse

/**
 * 移除工会成员
 *
 * @param userId 目标用户ID
 * @return API 响应
 */
suspend fun UnionRemoveMemberCall(userId: String): SimpleResponse {
    // This runs on the caller's dispatcher, and exceptions reach the caller unchanged.
    return UnionApi.kickMember(userId)
}
