/*
 * Forwards the new introduction text to UnionApi.updateIntroduction and returns its result.
 */
package app.viewmodel.union

import app.union.UnionApi

/**
 * 公会简介修改请求
 */
class UnionIntroductionModifyRequestCoroutine(private val introduction: String) {

    suspend operator fun invoke() = UnionApi.updateIntroduction(introduction)
}
