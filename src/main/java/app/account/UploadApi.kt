/*
 * Sends image uploads and device reports through one UploadAndLoginService instance. uploadImage
 * signs the user id, stored token, timestamp and image type. It then sends those same values again
 * as multipart form fields next to the file, with the signature passed separately in a map.
 * submitInfo and reportDeviceId return an unexecuted Retrofit Call, so nothing is sent until the
 * caller runs it.
 */
package app.account

import app.channel.AppSettings
import app.channel.ServiceLocator
import app.environment.map.RequestUtils
import app.http.api.UploadAndLoginService
import app.net.http.NetworkManager
import app.util4.Md5Signer
import com.welvavan.http.response.SimpleResponse
import com.welvavan.potato.http.response.UploadImageResponse
import com.ishumei.smantifraud.SmAntiFraud
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import java.io.File

object UploadApi {
    val api = NetworkManager.retrofit.create(UploadAndLoginService::class.java)

    fun submitInfo(info: String): Call<SimpleResponse> = api.getOrderMessageNotification(info)

    suspend fun uploadImage(file: File, imgType: Int): UploadImageResponse {
        // Throws NullPointerException before any work if there is no current user or no stored
        // token.
        val user = ServiceLocator.userModels.currentUser ?: throw NullPointerException()
        val credential = AppSettings.getUserToken() ?: throw NullPointerException()
        // The timestamp is computed here as seconds from the system clock rather than through
        // RequestUtils.
        val params = mapOf(
            "userId" to user.userId,
            "credential" to credential,
            "timestamp" to (System.currentTimeMillis() / 1000).toString(),
            "imgType" to imgType.toString()
        )
        // 签名单独作为参数传递，原始参数放在表单字段中
        val sign = mapOf("sign" to Md5Signer.sign(params))

        val body = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        // orEmpty only turns a missing key into an empty string; every key read here was put into
        // params above.
        val multipartBody = MultipartBody.Builder()
            .addFormDataPart("userId", params["userId"].orEmpty())
            .addFormDataPart("credential", params["credential"].orEmpty())
            .addFormDataPart("timestamp", params["timestamp"].orEmpty())
            .addFormDataPart("imgType", params["imgType"].orEmpty())
            .addFormDataPart("file", file.name, body)
            .build()
        return api.uploadPhoto(sign, multipartBody)
    }

    fun reportDeviceId(): Call<SimpleResponse> {
        val params = mapOf(
            "timestamp" to RequestUtils.currentTimeSeconds(),
            "shuMeiDeviceId" to SmAntiFraud.getDeviceId()
        )
        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)
        return api.checkLogin(sign, body)
    }
}
