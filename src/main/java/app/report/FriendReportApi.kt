/*
 * Sends signed requests to the share service. Each suspend function puts its fields in one map,
 * signs that map with Md5Signer, builds the JSON body from the same map, and passes the signature
 * and body to the ShareApi proxy. Because the signature and the body come from one map, the signed
 * fields and the sent fields always match. The only shared state is the proxy, so the calls can be
 * made in any order.
 */
package app.report

import app.channel.ServiceLocator
import app.environment.map.RequestUtils
import app.net.http.NetworkManager
import app.share.api.ShareApi
import app.util4.Md5Signer
import com.welvavan.http.response.SimpleResponse
import com.welvavan.http.response.share.MyFriendListResponse
import com.welvavan.http.response.share.WebInfoResponse

object FriendReportApi {

    /**
     * Created once, when the object is first accessed, and reused by every call below.
     */
    private val api: ShareApi = NetworkManager.retrofit.create(ShareApi::class.java)

    /**
     * 获取好友列表
     */
    suspend fun fetchFriendList(): MyFriendListResponse {
        val timestamp = RequestUtils.currentTimeSeconds()
        // The !! throws a NullPointerException when there is no current user, before any request
        // is built, so callers need a logged-in user.
        val userId = ServiceLocator.getInstance().getCurrentUser()!!.userId

        // The page fields are fixed as the strings "1" and "10000" rather than taken as arguments.
        val signParams = mapOf(
            "timestamp" to timestamp,
            "userId" to userId,
            "current" to 1.toString(),
            "size" to 10000.toString()
        )
        val sign = Md5Signer.sign(signParams)

        val body = RequestUtils.createJsonBody(signParams)

        return api.fetchFriendList(sign, body)
    }

    /**
     * 上报并获取网页信息
     * @param reportId 上报ID
     * @param reportScene 上报场景
     * @param reportExtra 附加信息
     */
    suspend fun reportWebInfo(
        reportId: Int,
        reportScene: Int,
        reportExtra: String
    ): WebInfoResponse {
        // reportWebInfo and reportEvent build the same four fields. They differ only in the
        // ShareApi method they call and the response type they return.
        val signParams = mapOf(
            "timestamp" to RequestUtils.currentTimeSeconds(),
            "reportId" to reportId.toString(),
            "reportScene" to reportScene.toString(),
            "reportExtra" to reportExtra
        )
        val sign = Md5Signer.sign(signParams)

        val body = RequestUtils.createJsonBody(signParams)
        return api.fetchShareUrlInfo(sign, body)
    }

    /**
     * 业务上报
     * @param reportId 上报ID
     * @param reportScene 上报场景
     * @param reportExtra 附加信息
     */
    suspend fun reportEvent(
        reportId: Int,
        reportScene: Int,
        reportExtra: String
    ): SimpleResponse {
        val signParams = mapOf(
            "timestamp" to RequestUtils.currentTimeSeconds(),
            "reportId" to reportId.toString(),
            "reportScene" to reportScene.toString(),
            "reportExtra" to reportExtra
        )
        val sign = Md5Signer.sign(signParams)

        val body = RequestUtils.createJsonBody(signParams)
        return api.reportShareInfo(sign, body)
    }
}
