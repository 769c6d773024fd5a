/*
 * Failure callback for one gift-list request, which ends the swipe state on the requester's
 * fragment for that same start value.
 */
package app.room.manage.lambda

import com.welvavan.potato.fragment.roommanage.RoomGiftDetailFragment

internal class GiftListErrorHandler(
    private val requester: GiftListRequester,
    private val start: String
) : Function0<Unit> {
    override fun invoke() {
        RoomGiftDetailFragment.handleSwipeFinish(requester.fragment, start)
    }
}
