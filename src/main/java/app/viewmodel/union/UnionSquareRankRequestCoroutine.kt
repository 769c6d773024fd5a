/*
 * Delegates directly to UnionApi.getDetailInfo with the union id and returns its result.
 */
package app.viewmodel.union

import app.union.UnionApi

/**
 * 公会广场排行榜列表请求
 */
class UnionSquareRankRequestCoroutine(private val unionId: String) {

    suspend operator fun invoke() = UnionApi.getDetailInfo(unionId)
}
