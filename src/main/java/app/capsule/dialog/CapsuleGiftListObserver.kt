/*
 * Handles the gift-list request result. Loading state is cleared first on every response. A
 * success hands the list to onGiftListLoaded together with the typeId and pageIndex the request
 * was made for. Failure and error responses show their msg as a short toast, and any other
 * response type does nothing more.
 */
package app.capsule.dialog

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.room.capsule.CapsuleResultGiftBeanListResponse
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.CapsuleDialogNew

class CapsuleGiftListObserver(
    private val dialog: CapsuleDialogNew,
    private val typeId: Int,
    private val pageIndex: Int
) : Observer<ApiResponse<CapsuleResultGiftBeanListResponse>> {
    override fun onChanged(data: ApiResponse<CapsuleResultGiftBeanListResponse>) {
        dialog.setLoading(false)
        dialog.hideLoading()
        if (data is ApiSuccessResponse) {
            // body.data is asserted non-null, so a success response without data throws instead of
            // reaching the dialog.
            dialog.onGiftListLoaded(data.body.data!!, typeId, pageIndex)
        } else if (data is ApiFailureResponse) {
            ToastUtils.showShort(data.msg)
        } else if (data is ApiErrorResponse) {
            ToastUtils.showShort(data.msg)
        }
    }
}
