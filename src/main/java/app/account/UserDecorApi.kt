/*
 * Changes and lists the current user's avatar frames, medals and mounts through one
 * AvatarFrameAndMedalService instance. Change calls build a string map with a seconds timestamp
 * and sign it with Md5Signer. They send that map as a JSON body together with the signature, while
 * list calls send only the user id. Any method reading currentUser throws NullPointerException
 * before a request when no user is set.
 */
package app.account

import app.channel.ServiceLocator
import app.environment.map.RequestUtils
import app.http.api.AvatarFrameAndMedalService
import app.net.http.NetworkManager
import app.util4.Md5Signer
import com.welvavan.http.response.SimpleResponse
import com.welvavan.http.response.UserAvatarFrameResponse
import com.welvavan.http.response.UserMedalResponse
import com.welvavan.http.response.UserMountResponse

/** 用户装饰品（头像框/勋章/坐骑）相关 API */
object UserDecorApi {
    /**
     * Built once on first access of the object from NetworkManager.retrofit and shared by every
     * method.
     */
    val api = NetworkManager.retrofit.create(AvatarFrameAndMedalService::class.java)

    /**
     * Wearing and taking off a frame send the same userId, avatarId and timestamp keys and differ
     * only in the service method, useAvatarFrame or cancelAvatarFrame.
     */
    suspend fun wearAvatarFrame(avatarId: Long): SimpleResponse {
        val timestamp = RequestUtils.currentTimeSeconds()
        val user = ServiceLocator.userModels.currentUser ?: throw NullPointerException()
        val params = mapOf(
            "userId" to user.userId,
            "avatarId" to avatarId.toString(),
            "timestamp" to timestamp
        )
        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)
        return api.useAvatarFrame(sign, body)
    }

    /**
     * Medal calls send no userId; operateType "2" goes to operateMedalAgain here, while wearMedal
     * sends "1" to operateMedal.
     */
    suspend fun takeOffMedal(medalId: Long): SimpleResponse {
        val params = mapOf(
            "timestamp" to RequestUtils.currentTimeSeconds(),
            "medalId" to medalId.toString(),
            "operateType" to "2"
        )
        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)
        return api.operateMedalAgain(sign, body)
    }

    suspend fun takeOffAvatarFrame(avatarId: Long): SimpleResponse {
        val timestamp = RequestUtils.currentTimeSeconds()
        val user = ServiceLocator.userModels.currentUser ?: throw NullPointerException()
        val params = mapOf(
            "userId" to user.userId,
            "avatarId" to avatarId.toString(),
            "timestamp" to timestamp
        )
        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)
        return api.cancelAvatarFrame(sign, body)
    }

    /**
     * Mount equip and unequip share operateMount and differ only in type: "1" in equipMount, "2"
     * here.
     */
    suspend fun unequipMount(mountId: Int): SimpleResponse {
        val timestamp = RequestUtils.currentTimeSeconds()
        val user = ServiceLocator.userModels.currentUser ?: throw NullPointerException()
        val params = mapOf(
            "userId" to user.userId,
            "mountId" to mountId.toString(),
            "type" to "2",
            "timestamp" to timestamp
        )
        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)
        return api.operateMount(sign, body)
    }

    suspend fun equipMount(mountId: Int): SimpleResponse {
        val timestamp = RequestUtils.currentTimeSeconds()
        val user = ServiceLocator.userModels.currentUser ?: throw NullPointerException()
        val params = mapOf(
            "userId" to user.userId,
            "mountId" to mountId.toString(),
            "type" to "1",
            "timestamp" to timestamp
        )
        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)
        return api.operateMount(sign, body)
    }

    suspend fun wearMedal(medalId: Long): SimpleResponse {
        val params = mapOf(
            "timestamp" to RequestUtils.currentTimeSeconds(),
            "medalId" to medalId.toString(),
            "operateType" to "1"
        )
        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)
        return api.operateMedal(sign, body)
    }

    /**
     * The three list calls pass userId directly with no timestamp or signature.
     */
    suspend fun getAvatarFrames(): UserAvatarFrameResponse {
        val user = ServiceLocator.userModels.currentUser ?: throw NullPointerException()
        return api.getAvatarList(user.userId)
    }

    suspend fun getUserMedals(): UserMedalResponse {
        val user = ServiceLocator.userModels.currentUser ?: throw NullPointerException()
        return api.getMedalList(user.userId)
    }

    suspend fun getUserMounts(): UserMountResponse {
        val user = ServiceLocator.userModels.currentUser ?: throw NullPointerException()
        return api.getMountList(user.userId)
    }
}
