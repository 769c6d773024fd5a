/*
 * Success callback for one gift-detail request, which hands the response to the requester's
 * fragment together with the start value it was requested from.
 */
package app.room.manage.lambda

import com.welvavan.potato.fragment.roommanage.RoomGiftDetailFragment
import com.welvavan.potato.http.response.GiftDetailResponse

internal class GiftDetailSuccessHandler(
    private val requester: GiftDetailRequester,
    private val start: String
) : Function1<GiftDetailResponse, Unit> {
    override fun invoke(response: GiftDetailResponse) {
        RoomGiftDetailFragment.handleResponse(requester.fragment, start, response)
    }
}
