/*
 * Uploads each selected image and then submits an order appeal that carries the resulting image
 * URLs, publishing the outcome to the given LiveData. Both the uploads and the submission run
 * inside one withContext block on AppCoroutines.io. Execution then returns to the caller's
 * context, where the result is assigned. An upload failure ends the block early: it skips the
 * submission and returns a failure SimpleResponse instead.
 */
package app.viewmodel.order

import app.account.UploadApi
import order.api.OrderApi
import app.channel.UserModels
import app.http.response.ApiResponse
import androidx.lifecycle.MutableLiveData
import app.util2.AppCoroutines
import app.util2.BitmapUtils
import app.util2.CachePaths
import app.util3.EmptyUtils
import com.welvavan.http.response.SimpleResponse
import com.welvavan.potato.activity.dalvozo.PublishCircleActivity
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.withContext
import java.io.File

class OrderAppealLaunchCoroutine(
    private val mediaList: List<LocalMedia>,
    private val orderType: Int,
    private val orderId: String,
    private val appealContent: String,
    private val result: MutableLiveData<ApiResponse<SimpleResponse>>,
) {
    /**
     * Assigning result.value uses LiveData's main-thread setter, so this must be invoked from a
     * coroutine running on the main thread.
     */
    suspend operator fun invoke() {
        try {
            val response = withContext(AppCoroutines.io) {
                // 上传图片
                val imgUrlList = mutableListOf<String>()
                // URLs keep mediaList order. An empty list submits the appeal with no images.
                mediaList.forEachIndexed { index, localMedia ->
                    var file = File(
                        if (EmptyUtils.nonEmpty(localMedia.realPath)) localMedia.realPath
                        else localMedia.androidQToPath
                    )
                    val targetFile = File(CachePaths.newTempImagePath())
                    val targetSize = PublishCircleActivity.calcCompressQuality(file.length())
                    // Falls back to the uncompressed file whenever compressFileIfLarge returns
                    // null.
                    file = BitmapUtils.compressFileIfLarge(file, targetFile, targetSize) ?: file
                    val uploadResponse = UploadApi.uploadImage(
                        file, UserModels.BizType.OrderAppeal.value
                    )
                    if (!uploadResponse.succeed) {
                        // Reports a 1-based position, so a failure at index 0 names image 1.
                        // Images uploaded before the failure are left out of any appeal.
                        return@withContext SimpleResponse(uploadResponse.code, "第${index + 1}张图片，${uploadResponse.msg}")
                    }
                    // Assumes data is present whenever succeed is true.
                    val imgUrl = uploadResponse.data!!.imgUrl
                    imgUrlList.add(imgUrl)
                }
                // Only 0 selects the refund appeal. Every other value goes to the complaint
                // endpoint.
                if (orderType == 0) {
                    OrderApi.submitAppealRefund(
                        orderId = orderId,
                        appealContent = appealContent,
                        appealImgUrlList = imgUrlList,
                    )
                } else {
                    OrderApi.submitAppealComplaint(
                        orderId = orderId,
                        appealContent = appealContent,
                        appealImgUrlList = imgUrlList,
                    )
                }
            }
            // An early upload-failure response is also wrapped with success, so callers must check
            // the SimpleResponse code.
            result.value = ApiResponse.success(response)
        } catch (e: Exception) {
            result.value = ApiResponse.fail(e)
        }
    }

}
