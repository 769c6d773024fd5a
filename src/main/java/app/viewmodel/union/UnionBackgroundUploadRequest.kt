/*
 * Sets the guild cover from the photo held by the given coroutine object, uploading it first when
 * it has no network URI. A failed upload returns its code and message without updating the cover,
 * and a missing URL throws NullPointerException.
 */
package app.viewmodel.union

import app.account.UploadApi
import app.channel.UserModels
import app.union.UnionApi
import com.welvavan.http.response.SimpleResponse
import java.io.File

/**
 * 公会背景上传请求
 */
class UnionBackgroundUploadRequest(
    private val coroutine: UnionBackgroundModifyCoroutine
) {

    suspend fun run(): SimpleResponse {
        val photo = coroutine.selectedPhoto
        val imgUrl: String
        if (photo.isNetUri()) {
            imgUrl = photo.netUri ?: throw NullPointerException()
        } else {
            val result = UploadApi.uploadImage(
                File(photo.cutPath),
                UserModels.BizType.UnionBackground.value
            )

            if (!result.succeed) {
                return SimpleResponse(result.code, result.msg)
            }

            val respData = result.data ?: throw NullPointerException()
            imgUrl = respData.imgUrl ?: throw NullPointerException()
            // Caching the uploaded URL on the photo makes a later run take the network branch and
            // skip uploading again.
            photo.netUri = imgUrl
        }

        return UnionApi.updateCover(imgUrl)
    }

}
