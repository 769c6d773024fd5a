/*
 * Requests gift records from a start value through the fragment's view model and observes the
 * returned LiveData with the view's lifecycle. Failure and success go to handlers that share this
 * requester and start.
 */
package app.room.manage.lambda

import app.http.callback.ApiResponseHandler
import com.welvavan.potato.fragment.roommanage.RoomGiftDetailFragment

internal class GiftRecordRequester(val fragment: RoomGiftDetailFragment) : Function1<String, Unit> {
    override fun invoke(start: String) {
        val vm = RoomGiftDetailFragment.getVmOf(fragment)
        val liveData = vm.requestGiftRecord(start)
        liveData.observe(
            fragment.viewLifecycleOwner,
            ApiResponseHandler(GiftRecordErrorHandler(this, start), GiftRecordSuccessHandler(this, start))
        )
    }
}
