/*
 * Wraps room, gift, capsule and channel requests to a Retrofit ChannelService, and most of them
 * follow one pattern: build a map of request fields, pass it to Md5Signer.sign, turn the same map
 * into a JSON body with RequestUtils.createJsonBody, and hand both to a suspend service method.
 * Half of the methods read the current user and channel from ServiceLocator, so they need both to
 * be set before they are called. The only shared state is the in-memory emotion list, which
 * fetchEmotions fills and clearEmotionCache empties. getEmojis and getChannelCovers are the
 * network calls that skip signing.
 */
package app.account

import app.channel.ServiceLocator
import app.environment.map.RequestUtils
import app.http.api.ChannelService
import app.net.http.NetworkManager
import app.util3.EmptyUtils
import app.util4.Md5Signer
import com.welvavan.http.model.room.Emotion
import com.welvavan.http.response.ChannelCoverListResponse
import com.welvavan.http.response.EmotionResponse
import com.welvavan.http.response.SendEmotionResponse
import com.welvavan.http.response.SimpleResponse
import com.welvavan.http.response.room.ChannelDetailResponse
import com.welvavan.http.response.room.capsule.CapsuleRankingsPageBeanResponse
import com.welvavan.http.response.room.capsule.CapsuleResultGiftBeanListResponse
import com.welvavan.http.response.room.capsule.UserWalletBeanResponse
import com.welvavan.potato.http.response.GiftDetailResponse
import com.welvavan.potato.http.response.RoomUserListResponse

object RoomApi {
    /**
     * Created once, on first use of the object, from the shared NetworkManager Retrofit instance;
     * every network call below goes through it.
     */
    val api = NetworkManager.retrofit.create(ChannelService::class.java)

    // simple cache for emotions
    var emotionCache: MutableList<Emotion> = mutableListOf()

    /**
     * 获取表情列表
     */
    suspend fun fetchEmotions(): EmotionResponse {
        // A non-empty cache skips the network: the caller gets a new EmotionResponse built from 0,
        // 成功 (success) and a copy of the list, so editing the returned list leaves the cache
        // untouched.
        if (emotionCache.isNotEmpty()) {
            return EmotionResponse(0, "成功", emotionCache.toMutableList())
        }

        // Reached whenever the cache is empty, including when the server last returned no
        // emotions, so an empty result is fetched again on every call.
        val response = api.getEmojis()

        // update cache if successful
        if (response.succeed) {
            // The cache changes only when the call succeeded and carried a non-null list; a failed
            // or data-less response leaves it empty, so the next call retries.
            response.data?.let { list ->
                emotionCache.clear()
                emotionCache.addAll(list)
            }
        }

        // After a network fetch the caller gets the server's own response object, not one built
        // from the cache.
        return response
    }

    /**
     * 清除表情缓存
     */
    fun clearEmotionCache() {
        emotionCache.clear()
    }

    /**
     * 获取房间用户列表
     */
    suspend fun getRoomUsers(offset: Int): RoomUserListResponse {
        val datetime = RequestUtils.currentTimeSeconds()

        // The !! reads throw NullPointerException when currentUser() or currentChannel() returns
        // null; offset is sent as current with a fixed page size of 30.
        val params = mapOf(
            "timestamp" to datetime,
            "userId" to ServiceLocator.userRepository().currentUser()!!.userId,
            "channelId" to ServiceLocator.channelRepository().currentChannel()!!.channelId,
            "current" to offset.toString(),
            "size" to 30.toString(),
            "operateType" to "308"
        )

        // The signature is computed over exactly the map that becomes the JSON body, so any field
        // added to params changes both.
        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)

        return api.getRoomUserList(
            sign = sign,
            body = body
        )
    }

    /**
     * 获取黑名单用户列表
     */
    suspend fun getBlacklist(): RoomUserListResponse {
        val datetime = RequestUtils.currentTimeSeconds()

        // Same service call and operateType as getRoomUsers, narrowed by powerType BLACKLIST; it
        // asks for page 1 with size 1000 in a single request and does no paging of its own.
        val params = mapOf(
            "timestamp" to datetime,
            "userId" to ServiceLocator.userRepository().currentUser()!!.userId,
            "channelId" to ServiceLocator.channelRepository().currentChannel()!!.channelId,
            "current" to 1.toString(),
            "size" to 1000.toString(),
            "operateType" to "308",
            "powerType" to "BLACKLIST"
        )

        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)

        return api.getRoomUserList(
            sign = sign,
            body = body
        )
    }

    /**
     * 发表情
     */
    suspend fun sendEmotion(emojiId: Int): SendEmotionResponse {
        val datetime = RequestUtils.currentTimeSeconds()

        // emojiId is sent as a string, like the other numeric fields in these maps.
        val params = mapOf(
            "timestamp" to datetime,
            "userId" to ServiceLocator.userRepository().currentUser()!!.userId,
            "channelId" to ServiceLocator.channelRepository().currentChannel()!!.channelId,
            "emojiId" to emojiId.toString(),
            "operateType" to "319"
        )

        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)

        return api.sendEmoji(
            sign = sign,
            body = body
        )
    }

    /**
     * 查询礼物记录
     */
    suspend fun loadGiftRecords(lastId: String): GiftDetailResponse {
        // lastId goes out unchanged as start; this and the next two gift queries share
        // getGiftDetail and differ only by operateType 320, 318 and 317.
        val params = mapOf(
            "timestamp" to RequestUtils.currentTimeSeconds(),
            "userId" to ServiceLocator.userRepository().currentUser()!!.userId,
            "channelId" to ServiceLocator.channelRepository().currentChannel()!!.channelId,
            "start" to lastId,
            "operateType" to "320"
        )

        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)

        return api.getGiftDetail(
            sign = sign,
            body = body
        )
    }

    /**
     * 查询礼物明细
     */
    suspend fun loadGiftList(lastId: String): GiftDetailResponse {
        val params = mapOf(
            "timestamp" to RequestUtils.currentTimeSeconds(),
            "userId" to ServiceLocator.userRepository().currentUser()!!.userId,
            "channelId" to ServiceLocator.channelRepository().currentChannel()!!.channelId,
            "start" to lastId,
            "operateType" to "318"
        )

        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)

        return api.getGiftDetail(
            sign = sign,
            body = body
        )
    }

    /**
     * 查询礼物详情
     */
    suspend fun loadGiftHistory(lastId: String): GiftDetailResponse {
        val params = mapOf(
            "timestamp" to RequestUtils.currentTimeSeconds(),
            "userId" to ServiceLocator.userRepository().currentUser()!!.userId,
            "channelId" to ServiceLocator.channelRepository().currentChannel()!!.channelId,
            "start" to lastId,
            "operateType" to "317"
        )

        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)

        return api.getGiftDetail(
            sign = sign,
            body = body
        )
    }

    /**
     * 获取钱包数据
     */
    suspend fun getUserWallet(userId: String): UserWalletBeanResponse {
        // The user id comes from the caller and no channel id is sent, so this call does not
        // depend on ServiceLocator.
        val params = mapOf(
            "timestamp" to RequestUtils.currentTimeSeconds(),
            "userId" to userId
        )

        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)

        return api.getUserWallet(
            sign = sign,
            body = body
        )
    }

    /**
     * 获取扭蛋排行
     */
    suspend fun getCapsuleRankings(sidx: String, gameType: Int):
            CapsuleRankingsPageBeanResponse {
        val datetime = RequestUtils.currentTimeSeconds()

        // Results are always requested in descending order; sidx names the sort field and is
        // passed through unchanged.
        val params = mapOf(
            "sidx" to sidx,
            "sord" to "desc",
            "gameType" to gameType.toString(),
            "timestamp" to datetime
        )

        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)

        return api.getCapsuleRankings(
            sign = sign,
            body = body
        )
    }

    /**
     * 扭蛋抽奖
     */
    suspend fun loadCapsuleResults(
        userId: String,
        channelId: String,
        times: Int,
        gameType: Int
    ): CapsuleResultGiftBeanListResponse {
        val datetime = RequestUtils.currentTimeSeconds()

        // The caller supplies user and channel instead of ServiceLocator; times and gameType are
        // converted to strings before signing.
        val params = mapOf(
            "userId" to userId,
            "channelId" to channelId,
            "times" to times.toString(),
            "gameType" to gameType.toString(),
            "timestamp" to datetime
        )

        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)

        return api.playCapsuleToys(
            sign = sign,
            body = body
        )
    }

    /**
     * Sends type, text and target user through the service's reportChannel call; the nullable text
     * and target go through EmptyUtils.nullToEmpty before they enter the signed map.
     */
    suspend fun sendPureMessage(
        type: Int,
        pureContent: String?,
        targetUserId: String?
    ): SimpleResponse {
        val datetime = RequestUtils.currentTimeSeconds()

        val params = mapOf(
            "type" to type.toString(),
            "pureContent" to EmptyUtils.nullToEmpty(pureContent),
            "targetUserId" to EmptyUtils.nullToEmpty(targetUserId),
            "timestamp" to datetime
        )

        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)

        return api.reportChannel(
            sign = sign,
            body = body
        )
    }

    /**
     * Signs a map holding only the timestamp, so no user or channel id is sent in the body.
     */
    suspend fun confirmJoinChannel(): SimpleResponse {
        val datetime = RequestUtils.currentTimeSeconds()

        val params = mapOf(
            "timestamp" to datetime
        )

        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)

        return api.confirmJoinChannel(
            sign = sign,
            body = body
        )
    }

    /** A room setting (operateType setting) for user uidStr, to status. */
    suspend fun updateRoomSetting(setting: Int, uidStr: String?, status: String?): SimpleResponse {
        // Unlike sendPureMessage, uidStr and status go into the map unchanged, so a null reaches
        // both Md5Signer.sign and the JSON body; setting becomes operateType.
        val params = mapOf(
            "timestamp" to RequestUtils.currentTimeSeconds(),
            "userId" to ServiceLocator.userRepository().currentUser()!!.userId,
            "channelId" to ServiceLocator.channelRepository().currentChannel()!!.channelId,
            "operateType" to setting.toString(),
            "targetId" to uidStr,
            "status" to status
        )
        // Same sign-then-body order as the other calls, passed positionally instead of by name.
        return api.updateRoomSetting(Md5Signer.sign(params), RequestUtils.createJsonBody(params))
    }

    /**
     * 获取频道封面列表
     */
    suspend fun getChannelCovers(channelType: String): ChannelCoverListResponse {
        // channelType goes straight to the service with no timestamp, map or signature.
        return api.getChannelCoverList(channelType)
    }

    /**
     * 获取频道详情
     */
    suspend fun getChannelDetail(): ChannelDetailResponse {
        val datetime = RequestUtils.currentTimeSeconds()

        // Same current user and channel reads as the other room calls, with operateType 316.
        val params = mapOf(
            "timestamp" to datetime,
            "userId" to ServiceLocator.userRepository().currentUser()!!.userId,
            "channelId" to ServiceLocator.channelRepository().currentChannel()!!.channelId,
            "operateType" to "316"
        )

        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)

        return api.getChannelDetail(
            sign = sign,
            body = body
        )
    }
}
