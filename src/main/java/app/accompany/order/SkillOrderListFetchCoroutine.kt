package app.accompany.order

import app.account.AccompanyApi
import app.util2.AppCoroutines
import kotlinx.coroutines.withContext

class SkillOrderListFetchCoroutine(private val owner: SkillOrderListCoroutine) {

    /**
     * The owner's paging fields are read when this runs, so they must be set before invoking it.
     */
    suspend operator fun invoke(): SkillOrderListResponse {
        return withContext(AppCoroutines.io) {
            AccompanyApi.getSkillOrderList(
                page = owner.page,
                uin = owner.cursor,
                groupId = owner.pageSize
            )
        }
    }
}
