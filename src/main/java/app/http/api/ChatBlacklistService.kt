/*
 * Covers system messages, where followed users sit in rooms, the blacklist, private chat card
 * data, chat restrictions, and closing an accompany order. Blacklist listing and changes go
 * through signed POST calls, and each change returns only a simple result.
 */
package app.http.api

import com.welvavan.http.response.ChatBlackUserResponse
import com.welvavan.http.response.FollowingUserInRoomResponse
import com.welvavan.http.response.SimpleResponse
import com.welvavan.http.response.SystemMessageResponse
import com.welvavan.http.response.chat.ChatRestrictionResponse
import com.welvavan.http.response.chat.PrivateChatCardRecommendInfoResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ChatBlacklistService {
    @GET("rest/sys/message_list")
    suspend fun getSystemMessages(): SystemMessageResponse

    /**
     * This POST has neither a body parameter nor a sign header, so Retrofit sends it with an empty
     * body.
     */
    @POST("rest/user/1.6/myFollowings/channelPosition")
    suspend fun getFollowingsInRoomPosition(): FollowingUserInRoomResponse

    @POST("rest/user/1.1/black_list/list")
    suspend fun getBlackList(@Header("sign") sign: String, @Body body: RequestBody): ChatBlackUserResponse

    @POST("rest/user/1.1/black_list/add")
    suspend fun addToBlackList(@Header("sign") sign: String, @Body body: RequestBody): SimpleResponse

    @POST("rest/user/1.1/black_list/remove")
    suspend fun removeFromBlackList(@Header("sign") sign: String, @Body body: RequestBody): SimpleResponse

    /**
     * Takes the other user's id as a query parameter and needs no sign header.
     */
    @GET("rest/accompany/1.6/god_detail/private_info")
    suspend fun getPrivateChatCardInfo(@Query("privateUserId") privateUserId: String): PrivateChatCardRecommendInfoResponse

    @GET("rest/user/1.6/chat/restrictions")
    suspend fun getChatRestrictions(@Query("otherUserId") otherUserId: String): ChatRestrictionResponse

    /**
     * It uses the accompany order path even though it sits with the chat calls.
     */
    @POST("rest/accompany/1.6/order/close")
    suspend fun closeAccompanyOrder(@Header("sign") sign: String, @Body body: RequestBody): SimpleResponse
}
