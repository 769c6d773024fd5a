/*
 * Success callback for one gift-list request, which hands the response to the requester's fragment
 * together with the start value it was requested from.
 */
package app.room.manage.lambda

import com.welvavan.potato.fragment.roommanage.RoomGiftDetailFragment
import com.welvavan.potato.http.response.GiftDetailResponse

internal class GiftListSuccessHandler(
    private val requester: GiftListRequester,
    private val start: String
) : Function1<GiftDetailResponse, Unit> {
    override fun invoke(response: GiftDetailResponse) {
        RoomGiftDetailFragment.handleResponse(requester.fragment, start, response)
    }
}
