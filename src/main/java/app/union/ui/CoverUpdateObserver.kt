/*
 * Handles the server's reply to a cover change. The loading indicator is dismissed first, whatever
 * the outcome. On success, the chosen photo's network URI is written into the cached union detail,
 * the detail is posted back to the LiveData and the server message is toasted. Failures toast the
 * server message, and network errors toast a fixed string.
 */
package app.union.ui

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.SimpleResponse
import com.welvavan.potato.activity.union.UnionDetailActivity
import com.welvavan.potato.view.dialog.union.UnionPhotoChooseDialog
import com.weltaza.voice.R

class CoverUpdateObserver(
    val activity: UnionDetailActivity,
    val selectedPhoto: UnionPhotoChooseDialog.CurrentSelectedPhoto
) : Observer<ApiResponse<SimpleResponse>> {

    override fun onChanged(result: ApiResponse<SimpleResponse>?) {
        activity.dismissLoading()
        when (result) {
            is ApiSuccessResponse -> {
                // This assumes the union detail has already been loaded; the !! throws if it has
                // not.
                val detailInfo =
                    UnionDetailActivity.getViewModel(activity).unionDetailInfo.value!!
                // This requires the selected photo to carry a network URI; a null netUri throws
                // here.
                detailInfo.guildInfo.coverUrl = selectedPhoto.netUri!!
                // Reassigning the same mutated object is what notifies observers of
                // unionDetailInfo; changing coverUrl alone would not.
                UnionDetailActivity.getViewModel(activity).unionDetailInfo.value =
                    detailInfo
                ToastUtils.showShort(result.body.msg)
            }
            is ApiFailureResponse -> {
                ToastUtils.showShort(result.msg)
            }
            is ApiErrorResponse -> {
                val error = activity.getString(R.string.network_error)
                ToastUtils.showShort(error)
            }
        }
    }
}
