/*
 * Reacts to the result of sending a reply to a card message: on success the dialog's adapter
 * updates that card's apply status from the response body and the body's message is shown as a
 * toast. A failure shows the server's message, and an error shows the network error string.
 */
package app.ui.dialog.union

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.model.union.UnionMessage
import com.welvavan.http.response.SimpleStringResponse
import com.welvavan.potato.view.dialog.union.UnionMessageDialog
import com.weltaza.voice.R

class CardMessageSendObserver<T>(
    private val dialog: UnionMessageDialog,
    private val cardMessage: UnionMessage.CardMessage
) : Observer<ApiResponse<SimpleStringResponse>> {
    /**
     * Response subtypes other than the three checked here are ignored.
     */
    override fun onChanged(response: ApiResponse<SimpleStringResponse>) {
        if (response is ApiSuccessResponse) {
            dialog.adapter.updateUserApplyStatus(cardMessage, response.body)
            ToastUtils.showShort(response.body.msg)
        } else if (response is ApiFailureResponse) {
            ToastUtils.showShort(response.msg)
        } else if (response is ApiErrorResponse) {
            ToastUtils.showShort(dialog.getString(R.string.network_error))
        }
    }
}
