/*
 * Forwards clicks on the first banner to the presenter. The clicked item must be a non-null
 * OperationEvent, or the cast throws.
 */
package app.room.operation

import com.welvavan.http.model.OperationEvent
import com.welvavan.http.model.room.operation.RoomOperation
import com.youth.banner.listener.OnBannerListener

class FirstBannerClickListener(
    private val presenter: RoomBannerPresenter,
    private val operation: RoomOperation
) : OnBannerListener<Any> {
    override fun OnBannerClick(data: Any?, position: Int) {
        presenter.onBannerEvent(data as OperationEvent)
    }
}
