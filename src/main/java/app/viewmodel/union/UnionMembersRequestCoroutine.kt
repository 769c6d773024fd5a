/*
 * Passes the union id, sort order and page number unchanged to UnionApi.getDetailMembers and
 * returns its result.
 */
package app.viewmodel.union

import app.union.UnionApi

/**
 * 公会成员信息请求
 */
class UnionMembersRequestCoroutine(
    private val unionId: String,
    private val sortOrder: String,
    private val page: Int
) {

    suspend operator fun invoke() = UnionApi.getDetailMembers(unionId, sortOrder, page)
}
