/*
 * Counterpart of the first-banner listener for the second banner. The clicked item is cast to
 * OperationEvent, so it must be non-null, and is then passed to the presenter.
 */
package app.room.operation

import com.welvavan.http.model.OperationEvent
import com.welvavan.http.model.room.operation.RoomOperation
import com.youth.banner.listener.OnBannerListener

class SecondBannerClickListener(
    private val presenter: RoomBannerPresenter,
    private val operation: RoomOperation
) : OnBannerListener<Any> {
    override fun OnBannerClick(data: Any?, position: Int) {
        presenter.onBannerEvent(data as OperationEvent)
    }
}
