/*
 * Fetches one page of the skill order list on the IO context. It reads the owner's page, cursor
 * and pageSize when invoked, so any changes made to them before the call apply to this request.
 */
package app.accompany.order

import app.account.AccompanyApi
import app.util2.AppCoroutines
import com.welvavan.http.response.home.veldator.PlayWithSkillOrderInfoListResponse
import kotlinx.coroutines.withContext

class SkillOrderListFetchCoroutine(private val owner: SkillOrderListCoroutine) {

    suspend operator fun invoke(): PlayWithSkillOrderInfoListResponse {
        return withContext(AppCoroutines.io) {
            AccompanyApi.getSkillOrderList(
                id = owner.page,
                next = owner.cursor,
                size = owner.pageSize
            )
        }
    }
}
