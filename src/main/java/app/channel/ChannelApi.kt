/*
 * Declares the Retrofit HTTP endpoints for login, registration, channel rooms, users, uploads,
 * music, gifts, lucky bags and capsule toy activities. Every method takes a header map plus either
 * a RequestBody for POST or a query map for GET, and returns an RxJava Observable of
 * ServerResponse with a typed payload. The request goes out only when that Observable is
 * subscribed. Many methods post to the same rest/channel/operate path and differ only in their
 * declared response type. So the body must select the operation, and the caller must pick the
 * method whose type matches what that operation returns.
 */
package app.channel

import com.welvavan.http.model.room.capsule.CapsuleRankingsBean
import com.welvavan.http.model.room.capsule.UserWalletBean
import com.garlerix.model.BackpackGiftBean
import com.garlerix.model.CapsuleMyHistoryItemBean
import com.garlerix.model.ChannelBean
import com.garlerix.model.ChannelInSearchBean
import com.garlerix.model.ChannelLockStatusBean
import com.garlerix.model.ChannelMenus
import com.garlerix.model.ChannelUserBean
import com.garlerix.model.JoinChannelResponse
import com.garlerix.model.LoadChannelUsersResponse
import com.garlerix.model.LoginResponse
import com.garlerix.model.LuckyBagBean
import com.garlerix.model.MusicBean
import com.garlerix.model.NewLoginResponse
import com.garlerix.model.PageBean
import com.garlerix.model.PictureBean
import com.garlerix.model.RecommendResponse
import com.garlerix.model.SendGiftResponse
import com.garlerix.model.SendLuckyBagResponse
import com.garlerix.model.ServerResponse
import com.garlerix.model.TargetInfoBean
import com.garlerix.model.UploadImageBean
import com.garlerix.model.UploadVoiceBean
import com.garlerix.model.UserBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import rx.Observable

/**
 * 房间请求网络逻辑接口
 */
interface ChannelApi {
    /**
     * Shares the rest/login path with loginNew; this one parses the payload as LoginResponse.
     */
    @POST("rest/login")
    fun UserLogin(@HeaderMap heads: Map<String, String>, @Body body: RequestBody): Observable<ServerResponse<LoginResponse>>

    /**
     * A GET, so the params map goes into the URL query string; the payload is left untyped.
     */
    @GET("rest/user/active")
    fun TouristLogin(
        @HeaderMap heads: Map<String, String>,
        @QueryMap params: Map<String, String>
    ): Observable<ServerResponse<Any>>

    /**
     * Parsed as JoinChannelResponse, the same payload type createChannel returns.
     */
    @POST("rest/channel/join")
    fun JoinRoom(
        @HeaderMap heads: Map<String, String>,
        @Body body: RequestBody
    ): Observable<ServerResponse<JoinChannelResponse>>

    /**
     * The payload is declared as Any, so no gift type is parsed at this layer.
     */
    @POST("rest/channel/presents")
    fun GetGiftList(@HeaderMap heads: Map<String, String>, @Body body: RequestBody): Observable<ServerResponse<Any>>

    /**
     * Only the ServerResponse wrapper is typed; the payload is Any.
     */
    @POST("rest/channel/exit")
    fun LeaveRoom(@HeaderMap heads: Map<String, String>, @Body body: RequestBody): Observable<ServerResponse<Any>>

    /**
     * Search criteria travel in the POST body rather than in the query string.
     */
    @POST("rest/user/search")
    fun RequestSearch(@HeaderMap heads: Map<String, String>, @Body body: RequestBody): Observable<ServerResponse<Any>>

    // 关注列表用户
    @POST("rest/user/myFollowings")
    fun FriendList(@HeaderMap heads: Map<String, String>, @Body body: RequestBody): Observable<ServerResponse<Any>>

    //粉丝列表
    @POST("rest/user/myFollowers")
    fun FensList(@HeaderMap heads: Map<String, String>, @Body body: RequestBody): Observable<ServerResponse<Any>>

    // 关注用户
    @POST("rest/user/follow")
    fun Follow(@HeaderMap heads: Map<String, String>, @Body body: RequestBody): Observable<ServerResponse<Any>>

    // 取消关注
    @POST("rest/user/unfollow")
    fun UnFollow(@HeaderMap heads: Map<String, String>, @Body body: RequestBody): Observable<ServerResponse<Any>>

    // 保存私聊信息
    @POST("rest/msg/private/report")
    fun SavePrivateMessage(@HeaderMap heads: Map<String, String>, @Body body: RequestBody): Observable<ServerResponse<Any>>

    //提交操作
    @POST("rest/channel/operate")
    fun Operate(@HeaderMap heads: Map<String, String>, @Body body: RequestBody): Observable<ServerResponse<Any>>

    // 请求频道列表
    @POST("rest/channel/list")
    fun ChannelList(
        @HeaderMap heads: Map<String, String>,
        @Body body: RequestBody
    ): Observable<ServerResponse<PageBean<ChannelInSearchBean>>>

    // 编辑个人资料
    @POST("rest/user/edit")
    fun UpInfo(@HeaderMap heads: Map<String, String>, @Body body: RequestBody): Observable<ServerResponse<UserBean>>

    /**
     * A GET request: the params map is encoded into the URL query, not sent as a body.
     */
    @GET("rest/user/reg_sms_send")
    fun UserRegisterSendSMSget(
        @HeaderMap heads: Map<String, String>,
        @QueryMap params: Map<String, String>
    ): Observable<ServerResponse<Any>>

    /**
     * Also a GET, so registration values appear in the URL query.
     */
    @GET("rest/user/reg")
    fun UserRegisterAboutPhone(
        @HeaderMap heads: Map<String, String>,
        @QueryMap params: Map<String, String>
    ): Observable<ServerResponse<Any>>

    //请求动态口令
    @POST("rest/send_sms")
    fun UserLoginSendSMSget(@HeaderMap heads: Map<String, String>, @Body body: RequestBody): Observable<ServerResponse<Any>>

    /**
     * Parses the payload as TargetInfoBean; getTargetInfoInChannel yields the same type through
     * rest/channel/operate.
     */
    @POST("rest/user/view")
    fun GetTargetInfo(
        @HeaderMap heads: Map<String, String>,
        @Body body: RequestBody
    ): Observable<ServerResponse<TargetInfoBean>>

    /**
     * The payload is a plain List rather than a PageBean, so there is no paging wrapper.
     */
    @POST("rest/user/photo_album/mine")
    fun getMyPhotos(
        @HeaderMap heads: Map<String, String>,
        @Body body: RequestBody
    ): Observable<ServerResponse<List<PictureBean>>>

    /**
     * Posts to rest/channel/operate; the body picks the operation, and this signature expects a
     * list of ChannelUserBean back.
     */
    @POST("rest/channel/operate")
    fun getSeatUsers(
        @HeaderMap heads: Map<String, String>,
        @Body body: RequestBody
    ): Observable<ServerResponse<List<ChannelUserBean>>>

    // 获取用户钱包信息
    @POST("rest/user/myWallet")
    fun GetUserWallet(
        @HeaderMap heads: Map<String, String>,
        @Body body: RequestBody
    ): Observable<ServerResponse<UserWalletBean>>

    /**
     * The RequestBody is passed through unchanged, so the caller builds any file encoding; the
     * payload is untyped.
     */
    @POST("rest/music/upload")
    fun uploadMusic(@HeaderMap heads: Map<String, String>, @Body body: RequestBody): Observable<ServerResponse<Any>>

    /**
     * Returns an UploadImageBean, the type ImageUploadCallback consumes to report its imgUrl.
     */
    @POST("rest/upload/photo")
    fun uploadPhoto(
        @HeaderMap heads: Map<String, String>,
        @Body body: RequestBody
    ): Observable<ServerResponse<UploadImageBean>>


    /**
     * Same shape as uploadPhoto, but with an UploadVoiceBean payload.
     */
    @POST("rest/upload/voice")
    fun uploadVoice(
        @HeaderMap heads: Map<String, String>,
        @Body body: RequestBody
    ): Observable<ServerResponse<UploadVoiceBean>>


    /**
     * Same signature and path as getSeatUsers; only the body's operation tells the two calls
     * apart.
     */
    @POST("rest/channel/operate")
    fun getOnlineUsers(
        @HeaderMap heads: Map<String, String>,
        @Body body: RequestBody
    ): Observable<ServerResponse<List<ChannelUserBean>>>

    /**
     * Results arrive wrapped in a PageBean, with the same MusicBean item type as getMusicList.
     */
    @POST("rest/music/hot_music")
    fun getHotMusic(
        @HeaderMap heads: Map<String, String>,
        @Body body: RequestBody
    ): Observable<ServerResponse<PageBean<MusicBean>>>

    @POST("rest/user/photo_album/set_as_default")
    fun setDefaultPhoto(@HeaderMap heads: Map<String, String>, @Body body: RequestBody): Observable<ServerResponse<Any>>

    // 获取礼物列表
    @POST("rest/user/myGifts")
    fun GetMyGift(@HeaderMap heads: Map<String, String>, @Body body: RequestBody): Observable<ServerResponse<Any>>

    // 赠送礼物
    @POST("rest/channel/operate")
    fun sendGift(
        @HeaderMap heads: Map<String, String>,
        @Body body: RequestBody
    ): Observable<ServerResponse<SendGiftResponse>>

    /**
     * Unlike uploadPhoto, which yields an UploadImageBean, this returns a PictureBean, the item
     * type getMyPhotos lists.
     */
    @POST("rest/user/photo_album/upload")
    fun uploadPhotoToAlbum(
        @HeaderMap heads: Map<String, String>,
        @Body body: RequestBody
    ): Observable<ServerResponse<PictureBean>>

    // 获取对方收到礼物列表
    @POST("rest/user/receiveGifts")
    fun GetTargetGift(@HeaderMap heads: Map<String, String>, @Body body: RequestBody): Observable<ServerResponse<Any>>

    @POST("rest/channel/cover")
    fun updateCover(@HeaderMap heads: Map<String, String>, @Body body: RequestBody): Observable<ServerResponse<Any>>

    /**
     * Returns the same paged ChannelInSearchBean type as ChannelList and ChannelListAboutIndex, so
     * ChannelMapper can map its items the same way.
     */
    @POST("rest/channel/get")
    fun GetChannelInfoOfId(
        @HeaderMap heads: Map<String, String>,
        @Body body: RequestBody
    ): Observable<ServerResponse<PageBean<ChannelInSearchBean>>>

    /*在线人数*/
    @POST("rest/channel/operate")
    fun EeportOnlineNum(@HeaderMap heads: Map<String, String>, @Body body: RequestBody): Observable<ServerResponse<Any>>

    /**
     * Another rest/channel/operate call, this time parsed as SendLuckyBagResponse.
     */
    @POST("rest/channel/operate")
    fun sendLuckyBag(
        @HeaderMap heads: Map<String, String>,
        @Body body: RequestBody
    ): Observable<ServerResponse<SendLuckyBagResponse>>

    /**
     * The payload is a RecommendResponse rather than a PageBean.
     */
    @POST("rest/channel/recommend")
    fun recommendChannels(
        @HeaderMap heads: Map<String, String>,
        @Body body: RequestBody
    ): Observable<ServerResponse<RecommendResponse>>

    /**
     * Returns a single MusicBean, not a page.
     */
    @POST("rest/music/check")
    fun checkMusic(@HeaderMap heads: Map<String, String>, @Body body: RequestBody): Observable<ServerResponse<MusicBean>>

    /**
     * Counterpart of unsetUserTeen; both return untyped payloads.
     */
    @POST("rest/set_user_teen")
    fun setUserTeen(@HeaderMap heads: Map<String, String>, @Body body: RequestBody): Observable<ServerResponse<Any>>

    /**
     * Same path and ChannelBean result as updateChannel; the body's operation selects which change
     * applies.
     */
    @POST("rest/channel/operate")
    fun setChannelOption(
        @HeaderMap heads: Map<String, String>,
        @Body body: RequestBody
    ): Observable<ServerResponse<ChannelBean>>

    @POST("rest/channel/operate")
    fun updateChannel(
        @HeaderMap heads: Map<String, String>,
        @Body body: RequestBody
    ): Observable<ServerResponse<ChannelBean>>

    @POST("rest/logout")
    fun logout(@HeaderMap heads: Map<String, String>, @Body body: RequestBody): Observable<ServerResponse<Any>>

    /**
     * A GET with query params, whereas deleteMusic posts a body to the separate
     * rest/music/mine/del path.
     */
    @GET("rest/music/del")
    fun DelMusic(
        @HeaderMap heads: Map<String, String>,
        @QueryMap params: Map<String, String>
    ): Observable<ServerResponse<Any>>

    @POST("rest/active/capsule_toys/status")
    fun capsuleSwitch(
        @HeaderMap heads: Map<String, String>,
        @Body body: RequestBody
    ): Observable<ServerResponse<Any>>

    /**
     * Paged CapsuleRankingsBean results; rankings, history, status and coin exchange share the
     * capsule_toys path prefix.
     */
    @POST("rest/active/capsule_toys/rankings")
    fun getCapsuleRankings(
        @HeaderMap heads: Map<String, String>,
        @Body body: RequestBody
    ): Observable<ServerResponse<PageBean<CapsuleRankingsBean>>>


    @POST("rest/active/capsule_toys/my_history")
    fun capsuleMyHistory(
        @HeaderMap heads: Map<String, String>,
        @Body body: RequestBody
    ): Observable<ServerResponse<PageBean<CapsuleMyHistoryItemBean>>>

    /**
     * Paged, with the same MusicBean item type as getHotMusic.
     */
    @POST("rest/music/mine")
    fun getMusicList(
        @HeaderMap heads: Map<String, String>,
        @Body body: RequestBody
    ): Observable<ServerResponse<PageBean<MusicBean>>>

    // 请求背包礼物
    @POST("rest/user/1.1/my_backpack_gifts")
    fun backpackGiftList(
        @HeaderMap heads: Map<String, String>,
        @Body body: RequestBody
    ): Observable<ServerResponse<PageBean<BackpackGiftBean>>>

    /**
     * Returns a PictureBean payload rather than an untyped one.
     */
    @POST("rest/user/photo_album/del")
    fun deletePhoto(
        @HeaderMap heads: Map<String, String>,
        @Body body: RequestBody
    ): Observable<ServerResponse<PictureBean>>

    @POST("rest/music/mine/del")
    fun deleteMusic(@HeaderMap heads: Map<String, String>, @Body body: RequestBody): Observable<ServerResponse<Any>>

    @POST("rest/unset_user_teen")
    fun unsetUserTeen(@HeaderMap heads: Map<String, String>, @Body body: RequestBody): Observable<ServerResponse<Any>>

    // 获取房间列表
    @POST("rest/channel/index")
    fun ChannelListAboutIndex(@HeaderMap heads: Map<String, String>, @Body body: RequestBody):
            Observable<ServerResponse<PageBean<ChannelInSearchBean>>>

    @POST("/rest/channel/1.3/lucky_bag")
    fun getLuckyBags(
        @HeaderMap heads: Map<String, String>,
        @Body body: RequestBody
    ): Observable<ServerResponse<PageBean<LuckyBagBean>>>

    /**
     * A GET whose query map carries the parameters; the result is a ChannelLockStatusBean.
     */
    @GET("rest/channel/1.4/lock_status")
    fun getLockStatus(
        @HeaderMap heads: Map<String, String>,
        @QueryMap query: Map<String, String>
    ): Observable<ServerResponse<ChannelLockStatusBean>>

    /**
     * A GET with a query map, yet the payload type is LoginResponse, the same one UserLogin
     * parses.
     */
    @GET("rest/user/1.4/getInfo")
    fun getUserInfo(
        @HeaderMap heads: Map<String, String>,
        @QueryMap query: Map<String, String>
    ): Observable<ServerResponse<LoginResponse>>

    /**
     * Uses its own path, separate from EeportOnlineNum, which goes through rest/channel/operate.
     */
    @POST("rest/channel/online_report")
    fun onlineReport(@HeaderMap heads: Map<String, String>, @Body body: RequestBody): Observable<ServerResponse<Any>>

    /**
     * Returns JoinChannelResponse, the same type as JoinRoom, so create and join results can be
     * handled alike.
     */
    @POST("rest/channel/create")
    fun createChannel(
        @HeaderMap heads: Map<String, String>,
        @Body body: RequestBody
    ): Observable<ServerResponse<JoinChannelResponse>>

    /**
     * Same TargetInfoBean payload as GetTargetInfo, but routed through rest/channel/operate.
     */
    @POST("rest/channel/operate")
    fun getTargetInfoInChannel(
        @HeaderMap heads: Map<String, String>,
        @Body body: RequestBody
    ): Observable<ServerResponse<TargetInfoBean>>

    /**
     * Has its own path, yet returns the same List of ChannelUserBean type as getSeatUsers.
     */
    @POST("rest/channel/user_in_seat")
    fun userInSeat(
        @HeaderMap heads: Map<String, String>,
        @Body body: RequestBody
    ): Observable<ServerResponse<List<ChannelUserBean>>>

    @POST("rest/music/upload/perm")
    fun checkMusicUploadPerm(@HeaderMap heads: Map<String, String>, @Body body: RequestBody): Observable<ServerResponse<Any>>

    /**
     * Posts to capsule_toys/exchange_coin; the payload is untyped.
     */
    @POST("rest/active/capsule_toys/exchange_coin")
    fun rechargeGameCoin(@HeaderMap heads: Map<String, String>, @Body body: RequestBody): Observable<ServerResponse<Any>>

    /**
     * The payload is parsed as ChannelMenus.
     */
    @POST("rest/active/load")
    fun loadActiveMenus(
        @HeaderMap heads: Map<String, String>,
        @Body body: RequestBody
    ): Observable<ServerResponse<ChannelMenus>>

    /**
     * Another rest/channel/operate call, here expecting a LoadChannelUsersResponse rather than a
     * bare list.
     */
    @POST("rest/channel/operate")
    fun loadChannelUsers(@HeaderMap heads: Map<String, String>, @Body body: RequestBody): Observable<ServerResponse<LoadChannelUsersResponse>>

    /**
     * Same rest/login path as UserLogin, but parsed as NewLoginResponse.
     */
    @POST("rest/login")
    fun loginNew(@HeaderMap heads: Map<String, String>, @Body body: RequestBody): Observable<ServerResponse<NewLoginResponse>>

    /** Seat and role actions on a user of the channel; operateType selects the action. */
    @POST("rest/channel/operate")
    fun operateChannelUser(@HeaderMap heads: Map<String, String>, @Body body: RequestBody): Observable<ServerResponse<Any>>
}
