/*
 * Unwraps a successful room-operation response and passes its data to the presenter. A response
 * with null data throws instead.
 */
package app.room.operation

import com.welvavan.http.response.room.RoomOperationResponse

class OperationResponseHandler(private val presenter: RoomBannerPresenter) :
    (RoomOperationResponse) -> Unit {
    override operator fun invoke(operationResponse: RoomOperationResponse) {
        presenter.onOperation(operationResponse.data!!)
    }
}
