/*
 * Applies the result of saving the union's name and avatar. The loading indicator is hidden
 * whatever the result. On success, the cached detail info takes the new name and the selected
 * photo's uploaded URL, is written back to its LiveData, the server's message is shown and the
 * dialog closes. A failure or network error only shows a toast and leaves the dialog open for
 * another try.
 */
package app.ui.dialog.union

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.SimpleResponse
import com.welvavan.potato.view.dialog.union.UnionInformationDialog
import com.welvavan.potato.view.dialog.union.UnionPhotoChooseDialog
import com.weltaza.voice.R

class UnionInfoObserver<T>(
    private val owner: UnionInformationDialog,
    private val unionName: String,
    private val selectedPhoto: UnionPhotoChooseDialog.CurrentSelectedPhoto
) : Observer<ApiResponse<SimpleResponse>?> {

    override fun onChanged(responseSource: ApiResponse<SimpleResponse>?) {
        owner.hideLoading()
        if (responseSource is ApiSuccessResponse) {
            val unionDetailInfo =
                UnionInformationDialog.getViewModel(owner).unionDetailInfo.value!!
            unionDetailInfo.guildInfo.guildName = unionName

            // netUri must already be set when a success arrives, or this throws.
            unionDetailInfo.guildInfo.avatarUrl = selectedPhoto.netUri!!

            // Assigning the same mutated object again still notifies observers, because setValue
            // dispatches on every call.
            UnionInformationDialog.getViewModel(owner).unionDetailInfo.value =
                unionDetailInfo
            ToastUtils.showShort(responseSource.body.msg)
            owner.dismiss()
        } else if (responseSource is ApiFailureResponse) {
            ToastUtils.showShort(responseSource.msg)
        } else if (responseSource is ApiErrorResponse) {
            ToastUtils.showShort(owner.getString(R.string.network_error))
        }
    }
}
