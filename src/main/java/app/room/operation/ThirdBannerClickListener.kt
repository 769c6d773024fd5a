/*
 * Handles clicks on the third banner by casting the item to OperationEvent and forwarding it to
 * the presenter. A null item or any other type makes the cast throw.
 */
package app.room.operation

import com.welvavan.http.model.OperationEvent
import com.welvavan.http.model.room.operation.RoomOperation
import com.youth.banner.listener.OnBannerListener

class ThirdBannerClickListener(
    private val presenter: RoomBannerPresenter,
    private val operation: RoomOperation
) : OnBannerListener<Any> {
    override fun OnBannerClick(data: Any?, position: Int) {
        presenter.onBannerEvent(data as OperationEvent)
    }
}
