/*
 * Requests the gift list from a start value through the fragment's view model and observes the
 * LiveData with the view's lifecycle. Failure and success go to handlers bound to this requester
 * and start.
 */
package app.room.manage.lambda

import app.http.callback.ApiResponseHandler
import com.welvavan.potato.fragment.roommanage.RoomGiftDetailFragment

internal class GiftListRequester(val fragment: RoomGiftDetailFragment) : Function1<String, Unit> {
    override fun invoke(start: String) {
        val vm = RoomGiftDetailFragment.getVmOf(fragment)
        val liveData = vm.requestGiftList(start)
        liveData.observe(
            fragment.viewLifecycleOwner,
            ApiResponseHandler(GiftListErrorHandler(this, start), GiftListSuccessHandler(this, start))
        )
    }
}
