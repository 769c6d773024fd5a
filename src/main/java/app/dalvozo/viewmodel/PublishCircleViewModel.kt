/*
 * Publishes a circle post and loads the publish page's settings, with each call returning a fresh
 * LiveData. For a post, each photo is compressed if large and uploaded in list order. The
 * resulting URLs are then sent as JSON along with the text, tags and channels. The request methods
 * yield an ApiResponse, and the mapped wrappers reduce it to the data, or to null after showing a
 * toast.
 */
package app.dalvozo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.UploadApi
import app.channel.UserModels
import circle.api.CircleApi
import androidx.lifecycle.map
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util2.ResourceUtils
import app.util3.ToastUtils
import com.weltaza.voice.R
import com.welvavan.http.model.dalvozo.DynamicCircleListInfo
import com.welvavan.http.model.dalvozo.publish.PublishCircleInfo
import app.util2.AppCoroutines
import app.util2.BitmapUtils
import app.util2.CachePaths
import app.util3.EmptyUtils
import app.util3.JsonHelper
import com.welvavan.http.model.dalvozo.CirclePhotoInfo
import com.welvavan.http.response.dalvozo.DynamicCircleListInfoResponse
import com.welvavan.http.response.dalvozo.PublishCircleInfoResponse
import com.welvavan.potato.activity.dalvozo.PublishCircleActivity
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class PublishCircleViewModel : ViewModel() {

    fun requestPublishDynamicCircle(
        content: String,
        photoList: List<LocalMedia>,
        tagIds: String,
        channelIds: String
    ): LiveData<ApiResponse<DynamicCircleListInfoResponse>> {
        val liveData = MutableLiveData<ApiResponse<DynamicCircleListInfoResponse>>()
        viewModelScope.launch(AppCoroutines.getHandler()) {
            try {
                val result = withContext(AppCoroutines.getIo()) {
                    // Holds the uploaded photos in the same order as photoList. The whole loop
                    // runs inside the IO block, so no upload happens on the launching context.
                    val submitPhotoList = ArrayList<CirclePhotoInfo>()
                    for (index in photoList.indices) {
                        val unit = photoList[index]
                        // Uses realPath when it is non-empty; otherwise falls back to
                        // androidQToPath.
                        val path = if (EmptyUtils.isCharSequenceNotEmpty(unit.realPath)) {
                            unit.realPath
                        } else {
                            unit.androidQToPath
                        }
                        val pathFile = File(path)
                        // The JPEG quality is derived from the original file's size, and the
                        // output goes to a new temp image path. When this returns null, the
                        // original file is uploaded unchanged.
                        val compressFile =
                            BitmapUtils.compressFileIfLarge(
                                pathFile,
                                File(CachePaths.newTempImagePath()),
                                PublishCircleActivity.calcJpegQuality(pathFile.length())
                            )
                        val upload = UploadApi.uploadImage(
                            compressFile ?: pathFile,
                            UserModels.BizType.PublishCircle.value
                        )
                        // The first failed upload ends the loop, so no later photo is uploaded and
                        // publishDynamic is never called. The block's result carries the upload's
                        // code and a message that names the photo by its 1-based position, so
                        // index 2 reports image 3.
                        if (!upload.succeed) {
                            return@withContext DynamicCircleListInfoResponse(
                                upload.code,
                                "第${index + 1}张图片，${upload.msg}",
                                null
                            )
                        }
                        // A successful upload with no data throws, and so does a null imgUrl; the
                        // catch below turns either into an error response.
                        val data = upload.data ?: throw NullPointerException()
                        submitPhotoList.add(CirclePhotoInfo(data.imgUrl!!, unit.width, unit.height))
                    }
                    // With no photos an empty string is sent rather than an empty JSON array.
                    val photoSubmitStr = if (submitPhotoList.isEmpty()) "" else JsonHelper.toJson(submitPhotoList)
                    CircleApi.publishDynamic(content, photoSubmitStr, tagIds, channelIds)
                }
                liveData.value = ApiResponse.success(result)
            } catch (e: Exception) {
                liveData.value = ApiResponse.error(e)
            }
        }
        return liveData
    }

    /**
     * Fetches the publish settings for circleId on the IO context, and any exception becomes an
     * error response.
     */
    fun requestPublishInfo(circleId: Int): LiveData<ApiResponse<PublishCircleInfoResponse>> {
        val liveData = MutableLiveData<ApiResponse<PublishCircleInfoResponse>>()
        viewModelScope.launch(AppCoroutines.getHandler()) {
            try {
                val result = withContext(AppCoroutines.getIo()) {
                    CircleApi.fetchPublishInfo(circleId)
                }
                liveData.value = ApiResponse.success(result)
            } catch (e: Exception) {
                liveData.value = ApiResponse.error(e)
            }
        }
        return liveData
    }

    /** The publish page's circles, rooms and limits, or null after the failure has been shown. */
    fun loadPublishInfo(circleId: Int): LiveData<PublishCircleInfo?> = requestPublishInfo(circleId).map { it.bodyOrShowFailure()?.data }

    /** The published post, or null after the failure has been shown. */
    fun publishDynamicCircle(content: String, photoList: List<LocalMedia>, tagIds: String, channelIds: String): LiveData<DynamicCircleListInfo?> =
        requestPublishDynamicCircle(content, photoList, tagIds, channelIds).map { it.bodyOrShowFailure()?.data }

    /**
     * Only a success yields its body. A failure toasts its own message, and an error toasts the
     * network_error string; both return null.
     */
    private fun <T> ApiResponse<T>.bodyOrShowFailure(): T? = when (this) {
        is ApiSuccessResponse -> body
        is ApiFailureResponse -> null.also { ToastUtils.showShort(msg) }
        is ApiErrorResponse -> null.also { ToastUtils.showShort(ResourceUtils.getString(R.string.network_error)) }
    }
}
