/*
 * Fetches operation recommendations for the home page and for a room. Both use the same signed
 * request pattern, with a scene code of "0" or "1" selecting which one.
 */
package app.account

import app.channel.ServiceLocator
import app.environment.map.RequestUtils
import app.http.api.ActivityRecommendService
import app.net.http.NetworkManager
import app.util4.Md5Signer
import com.welvavan.http.response.home.HomeOperationResponse
import com.welvavan.http.response.room.RoomOperationResponse

/**
 * 活动运营数据仓库 — 处理运营推荐模块
 */
object OperationRepo {
    private val api = NetworkManager.retrofit.create(ActivityRecommendService::class.java)

    suspend fun getHomeOperation(): HomeOperationResponse {
        val timestamp = RequestUtils.currentTimeSeconds()
        val params = mapOf("timestamp" to timestamp, "scene" to "0")
        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)
        return api.getActivityRecommend(sign, body)
    }

    suspend fun getRoomOperation(): RoomOperationResponse {
        val timestamp = RequestUtils.currentTimeSeconds()
        // Null when no channel is current; that null is then put into the map that is both signed
        // and sent.
        val channelId = ServiceLocator.roomSession.getCurrentChannel()?.channelId
        val params = mapOf("timestamp" to timestamp, "scene" to "1", "channelId" to channelId)
        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)
        // The room scene uses a separate service method and response type from the home scene.
        return api.getRoomActivityRecommend(sign, body)
    }
}
