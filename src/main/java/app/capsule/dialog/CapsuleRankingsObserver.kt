/*
 * Passes a successful rankings response's data to the dialog's onRankingsLoaded. Failure and error
 * responses are ignored, so the dialog receives no notice of them. A success whose data is null
 * throws at the non-null assertion.
 */
package app.capsule.dialog

import androidx.lifecycle.Observer
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import com.welvavan.http.response.room.capsule.CapsuleRankingsPageBeanResponse
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.CapsuleDialogNew

class CapsuleRankingsObserver(
    private val dialog: CapsuleDialogNew
) : Observer<ApiResponse<CapsuleRankingsPageBeanResponse>> {
    override fun onChanged(data: ApiResponse<CapsuleRankingsPageBeanResponse>) {
        if (data is ApiSuccessResponse) {
            dialog.onRankingsLoaded(data.body.data!!)
        }
    }
}
