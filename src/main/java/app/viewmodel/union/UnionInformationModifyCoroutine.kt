/*
 * Runs the union information update on the IO dispatcher and publishes the result as an
 * ApiResponse to the LiveData. The update uploads the photo when needed and then changes the info.
 */
package app.viewmodel.union

import app.http.response.ApiResponse
import androidx.lifecycle.MutableLiveData
import app.util2.AppCoroutines
import com.welvavan.http.response.SimpleResponse
import com.welvavan.potato.view.dialog.union.UnionPhotoChooseDialog
import kotlinx.coroutines.withContext

/**
 * 公会信息修改
 */
class UnionInformationModifyCoroutine(
    private val selectedPhoto: UnionPhotoChooseDialog.CurrentSelectedPhoto,
    private val unionId: String,
    private val resultLiveData: MutableLiveData<ApiResponse<SimpleResponse>>
) {

    suspend operator fun invoke() {

        try {
            // The request returns Any, which is either an upload-failure SimpleResponse or the
            // update result, so it is cast here; a failed cast is caught and posted as an error.
            val response = withContext(AppCoroutines.io) {
                // 请求信息修改
                UnionInformationModifyRequestCoroutine(selectedPhoto, unionId)()
            } as SimpleResponse

            resultLiveData.value = ApiResponse.success(response)
        } catch (e: Exception) {
            resultLiveData.value = ApiResponse.error(e)
        }
    }
}
