/*
 * Failure callback for one gift-detail request, which ends the swipe state on the requester's
 * fragment for that same start value.
 */
package app.room.manage.lambda

import com.welvavan.potato.fragment.roommanage.RoomGiftDetailFragment

internal class GiftDetailErrorHandler(
    private val requester: GiftDetailRequester,
    private val start: String
) : Function0<Unit> {
    override fun invoke() {
        RoomGiftDetailFragment.handleSwipeFinish(requester.fragment, start)
    }
}
