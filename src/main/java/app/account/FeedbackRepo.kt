/*
 * Builds signed feedback and report requests and sends all three through the same reportPhoto
 * endpoint. Each method puts a seconds timestamp, an operateType code and the caller's fields into
 * one map. It signs that map with Md5Signer, wraps the same map as a JSON body and passes both to
 * the service.
 */
package app.account

import app.environment.map.RequestUtils
import app.http.api.UploadAndLoginService
import app.net.http.NetworkManager
import app.util4.Md5Signer
import com.welvavan.http.response.SimpleResponse

/**
 * 反馈举报仓库
 */
object FeedbackRepo {
    /**
     * Retrofit service created on first access to the object and shared by every call below.
     */
    private val api = NetworkManager.retrofit.create(UploadAndLoginService::class.java)

    suspend fun submitFeedback(targetId: String, type: String, describe: String): SimpleResponse {
        // Differs from withdrawFeedback only in operateType "2" versus "1"; every value is a
        // string.
        val params = mapOf(
            "timestamp" to RequestUtils.currentTimeSeconds(),
            "operateType" to "2",
            "targetId" to targetId,
            "type" to type,
            "describe" to describe
        )
        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)
        return api.reportPhoto(sign, body)
    }

    suspend fun withdrawFeedback(targetId: String, type: String, describe: String): SimpleResponse {
        val params = mapOf(
            "timestamp" to RequestUtils.currentTimeSeconds(),
            "operateType" to "1",
            "targetId" to targetId,
            "type" to type,
            "describe" to describe
        )
        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)
        return api.reportPhoto(sign, body)
    }

    suspend fun submitImageFeedback(targetId: String, imgUrl: String, imgSource: Int, sourceId: Long, type: String, describe: String): SimpleResponse {
        // Numbers become strings here, e.g. imgSource 3 gives "3" and sourceId 42L gives "42".
        val params = mapOf(
            "timestamp" to RequestUtils.currentTimeSeconds(),
            "operateType" to "0",
            "targetId" to targetId,
            "imgUrl" to imgUrl,
            "imgSource" to imgSource.toString(),
            "type" to type,
            "describe" to describe,
            "sourceId" to sourceId.toString()
        )
        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)
        return api.reportPhoto(sign, body)
    }
}
