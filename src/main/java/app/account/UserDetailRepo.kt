/*
 * Fetches profile data for a target user: gifts, detail, information, honors and game skills.
 * Gifts, detail and information send a signed JSON body that carries a timestamp. Honors and game
 * skills pass only the target ID, with no signature. Gifts also needs a logged-in user from
 * ServiceLocator.
 */
package app.account

import com.welvavan.http.response.UserDetailResponse
import com.welvavan.http.response.userdetail.GameSkillResponse
import com.welvavan.http.response.userdetail.InformationResponse
import com.welvavan.http.response.userdetail.MyGiftResponse
import com.welvavan.http.response.userdetail.MyHonorResponse

import app.channel.ServiceLocator
import app.environment.map.RequestUtils
import app.http.api.UserApi
import app.net.http.NetworkManager
import app.util4.Md5Signer

object UserDetailRepo {
    private val api = NetworkManager.retrofit.create(UserApi::class.java)

    suspend fun getMyGifts(targetUserId: String): MyGiftResponse {
        val network = ServiceLocator.getInstance()
        // Throws before any request is built when no user is logged in, so callers must expect a
        // NullPointerException.
        val userInfo = network.getCurrentUser()
            ?: throw NullPointerException()
        // The "current" and "size" values are fixed strings here, not arguments.
        val params = mapOf(
            "timestamp" to RequestUtils.currentTimeSeconds(),
            "userId" to userInfo.userId,
            "targetId" to targetUserId,
            "current" to "1",
            "size" to "10000"
        )
        val sign = Md5Signer.sign(params)
        return api.receiveGifts(
            sign,
            RequestUtils.createJsonBody(params)
        )
    }

    suspend fun getUserDetail(targetUserId: String): UserDetailResponse {
        val params = mapOf(
            "timestamp" to RequestUtils.currentTimeSeconds(),
            "targetUserId" to targetUserId
        )
        val sign = Md5Signer.sign(params)
        return api.getUserDetail(
            sign,
            RequestUtils.createJsonBody(params)
        )
    }

    suspend fun getMyHonors(targetUserId: String): MyHonorResponse {
        // No timestamp or signature here; the ID goes straight to the API, as in getGameSkills.
        return api.getHonorInfo(targetUserId)
    }

    suspend fun getInformation(targetUserId: String): InformationResponse {
        val params = mapOf(
            "timestamp" to RequestUtils.currentTimeSeconds(),
            "targetUserId" to targetUserId
        )
        val sign = Md5Signer.sign(params)
        return api.getInformation(
            sign,
            RequestUtils.createJsonBody(params)
        )
    }

    suspend fun getGameSkills(targetUserId: String): GameSkillResponse {
        return api.getGameSkill(targetUserId)
    }

}
