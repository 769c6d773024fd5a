/*
 * Uploads the chosen union background photo on the IO dispatcher and posts the outcome to a
 * LiveData. A success wraps the upload response, and a failure wraps the caught exception.
 */
package app.viewmodel.union

import app.http.response.ApiResponse
import androidx.lifecycle.MutableLiveData
import app.util2.AppCoroutines
import com.welvavan.http.response.SimpleResponse
import com.welvavan.potato.view.dialog.union.UnionPhotoChooseDialog
import kotlinx.coroutines.withContext

/**
 * 公会背景修改
 */
class UnionBackgroundModifyCoroutine(
    val selectedPhoto: UnionPhotoChooseDialog.CurrentSelectedPhoto,
    private val resultLiveData: MutableLiveData<ApiResponse<SimpleResponse>>
) {

    suspend operator fun invoke() {

        try {
            // The request runs on the IO dispatcher; the catch below posts any exception as an error.
            val response = withContext(AppCoroutines.io) {
                // 上传图片
                UnionBackgroundUploadRequest(this@UnionBackgroundModifyCoroutine).run()
            }

            // Assigning value needs the main thread, so invoke must be called from a main-thread
            // coroutine; withContext has already returned to the caller's dispatcher here.
            resultLiveData.value = ApiResponse.success(response)
        } catch (e: Exception) {
            resultLiveData.value = ApiResponse.error(e)
        }
    }
}
