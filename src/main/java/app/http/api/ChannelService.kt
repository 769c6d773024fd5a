/*
 * Groups the room calls: detail, user list, settings, join confirmation, emoji, gift detail,
 * wallet, cover list, reporting, and the capsule toy rankings and play. Several methods post to
 * one operate endpoint and differ only in the response type they parse. The request body is the
 * only thing that tells those calls apart, so the body a caller builds must match the method
 * chosen.
 */
package app.http.api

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

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ChannelService {


    /**
     * getRoomUserList and updateRoomSetting post to this same operate path. Whatever the body asks
     * for, the reply is parsed as ChannelDetailResponse.
     */
    @POST("rest/channel/operate")
    suspend fun getChannelDetail(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ): ChannelDetailResponse

    @POST("rest/channel/operate")
    suspend fun getRoomUserList(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ): RoomUserListResponse

    @POST("rest/channel/operate")
    suspend fun updateRoomSetting(@Header("sign") sign: String, @Body body: RequestBody): SimpleResponse

    @POST("rest/channel/1.6.2/join/callback")
    suspend fun confirmJoinChannel(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ): SimpleResponse

    /**
     * Because of the leading slash, this path resolves from the host root, while the relative
     * rest/channel/operate above is joined to the base URL. The two reach the same endpoint only
     * when the base URL has no path of its own.
     */
    @POST("/rest/channel/operate")
    suspend fun sendEmoji(@Header("sign") sign: String, @Body body: RequestBody): SendEmotionResponse

    @POST("/rest/channel/operate")
    suspend fun getGiftDetail(@Header("sign") sign: String, @Body body: RequestBody): GiftDetailResponse

    /**
     * Fetching the emoji list needs no sign header and no body.
     */
    @GET("/rest/channel/emoji")
    suspend fun getEmojis(): EmotionResponse

    @POST("rest/user/myWallet")
    suspend fun getUserWallet(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ): UserWalletBeanResponse

    @GET("rest/channel/1.4/cover_list")
    suspend fun getChannelCoverList(@Query("channelId") channelId: String): ChannelCoverListResponse

    @POST("rest/msg/1.6.2/channel/report")
    suspend fun reportChannel(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ): SimpleResponse

    @POST("rest/active/capsule_toys/rankings")
    suspend fun getCapsuleRankings(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ): CapsuleRankingsPageBeanResponse

    @POST("rest/active/capsule_toys/play")
    suspend fun playCapsuleToys(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ): CapsuleResultGiftBeanListResponse
}
