/*
 * Loads one page using the owner's current userId, pageToken and pageSize.
 */
package app.viewmodel

import circle.api.CircleApi

class DynamicCircleFetchJob(private val owner: DynamicCircleListCoroutine) {

    suspend operator fun invoke() =
        CircleApi.fetchDalvozoList(owner.userId, owner.pageToken, owner.pageSize)

}
