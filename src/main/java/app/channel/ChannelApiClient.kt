/*
 * Wraps a channel and room server API. Each public method builds a string map of request fields,
 * signs it with Md5Signer.sign and sends it through a lazily built ChannelApi. The sign travels in
 * its own one-key map and, for most calls, the same fields go as the JSON body. Requests run on
 * the RxJava io scheduler and results are delivered on the Android main thread, where handler
 * objects such as ResponseHandler and ThrowableHandler2 route server replies and stream errors to
 * the caller's success and failure lambdas. Most methods read the signed-in user's id from
 * AppSession, so they need a logged-in account and throw before sending when there is none.
 * Channel actions, seat operations and online-user lists share a few endpoints and are told apart
 * by the operateType code in the signed fields.
 */
package app.channel

import com.google.gson.Gson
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
import com.garlerix.model.LoginOfQQOrWXInfo
import com.garlerix.model.LoginResponse
import com.garlerix.model.LuckyBagBean
import com.garlerix.model.MusicBean
import com.garlerix.model.NewLoginResponse
import com.garlerix.model.PageBean
import com.garlerix.model.PictureBean
import com.garlerix.model.SendGiftResponse
import com.garlerix.model.SendLuckyBagResponse
import com.garlerix.model.ServerResponse
import com.garlerix.model.TargetInfoBean
import com.garlerix.model.UploadImageBean
import com.garlerix.model.UploadVoiceBean
import com.garlerix.model.UserBean
import app.util4.Md5Signer
import app.util4.RandomStrings
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Holds no per-request state: every call builds its own map and sign, so calls may overlap; the
 * only members shared between calls are gson, baseUrl and the lazily built api.
 */
class ChannelApiClient {
    /**
     * Serialises every JSON body and, in parseLoginResult, parses a login reply; one Gson instance
     * may be shared across threads. Default Gson leaves map entries whose value is null out of the
     * JSON, which is how optional fields such as password, nickname or a null targetId disappear
     * from a body.
     */
    val gson: Gson = Gson()
    var baseUrl: String? = null
    /**
     * lazy in its default synchronized mode runs ApiServiceProvider, which is handed this client,
     * on the first getApi call and caches the ChannelApi it returns, so the provider runs at most
     * once per client and every later request reuses that instance.
     */
    private val apiLazy: Lazy<ChannelApi> = lazy(ApiServiceProvider(this))

    /**
     * Throws NullPointerException when AppSession holds no account. Because getUserId is evaluated
     * while a field map is built, every method that includes the session's userId fails on the
     * calling thread before any request is sent or any callback runs.
     */
    private fun getAccount(): UserModels.UserProfile {
        return AppSession.instance().account ?: throw NullPointerException()
    }


    /**
     * Unix time in whole seconds, as text: 1234567890123 ms becomes "1234567890". Most methods
     * read it once while building their map, so the body and the sign carry the same value;
     * sendJsonRequest is the exception and may sign the body's own timestamp instead.
     */
    private fun getTimestamp(): String {
        return (System.currentTimeMillis() / 1000).toString()
    }

    private fun getUserId(): String {
        return getAccount().userId
    }

    /**
     * Every request goes through this accessor, so the first request of any kind triggers
     * construction of the api, and construction happens on the calling thread, not the io
     * scheduler.
     */
    private fun getApi(): ChannelApi {
        return apiLazy.value
    }

    // Adapts a message-only failure callback to the (code, message) form the handlers expect.
    private fun wrapFailure(onFailure: (String) -> Unit): (ResultCode, String) -> Unit =
        { _: ResultCode, message: String ->
            onFailure(message)
        }

    /**
     * Calls the api's logout endpoint with the session userId and a timestamp and reports only
     * whether the server accepted it. The success payload, typed as a string, is discarded and
     * becomes (true, ""); a failure becomes (false, message) with the ResultCode dropped.
     */
    fun queryUserState(onResult: (success: Boolean, message: String) -> Unit) {
        val params = mapOf(
            "userId" to getUserId(),
            "timestamp" to getTimestamp()
        )
        val success = { _: String ->
            onResult(true, "")
        }
        val failure = { code: ResultCode, message: String ->
            onResult(false, message)
        }
        // The sign is computed over the exact map that then becomes the JSON body, so a field must
        // be in params before this line to be covered; anything added to the body afterwards would
        // travel unsigned.
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        // subscribeOn(io) runs the request off the main thread and observeOn(mainThread) moves
        // both handlers back to it, so callers may touch views in their lambdas. The second
        // subscribe argument is RxJava's onError, fed by transport or conversion errors, while the
        // first sees every server reply, failed ones included. The returned Subscription is not
        // kept, so the request runs to its end and its callback fires whenever it finishes.
        getApi().logout(
            signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(success, failure), ThrowableHandler2(failure))
    }

    /**
     * Posts operateType "313" to onlineReport. Success is silent, and only failures reach the
     * caller, with the numeric ResultCode.code instead of the ResultCode itself.
     * reportChannelOnline uses the same endpoint with "307" and an added channelId.
     */
    fun reportOnlineStatus(onFailure: (code: Int, message: String) -> Unit) {
        val params = mapOf(
            "userId" to getUserId(),
            "operateType" to "313",
            "timestamp" to getTimestamp())
        val success = { _: String -> }
        val failure = { code: ResultCode, message: String ->
            onFailure(code.code, message)
        }
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().onlineReport(signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(success, failure), ThrowableHandler2(failure))
    }

    /**
     * Signs a map that holds only the timestamp and passes that same map, not a JSON body, to
     * getUserInfo. Results go through ResponseDispatcher and ExceptionResponseHandler rather than
     * the ResponseHandler pair, and since getUserId is not called, no signed-in account is needed
     * here.
     */
    fun relogin(userId: String, onSuccess: (LoginResponse) -> Unit, onFailure: (String) -> Unit) {
        val params = mapOf(
            "timestamp" to getTimestamp())
        val success = { resp: LoginResponse ->
            onSuccess(resp)
        }
        val failure = { resultCode: ResultCode, message: String ->
            onFailure(message)
        }
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().getUserInfo(signedParams, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseDispatcher<LoginResponse>(success, failure), ExceptionResponseHandler(failure))
    }

    /**
     * The appFlavor argument is sent under the key "openid". No session is read, so this can run
     * before login, and a failure passes only the message through wrapFailure.
     */
    fun fetchChannelMenus(appFlavor: String, onSuccess: (ChannelMenus) -> Unit, onFailure: (String) -> Unit) {
        val params = mapOf(
            "openid" to appFlavor,
            "timestamp" to getTimestamp())
        val failure = wrapFailure(onFailure)
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().loadActiveMenus(signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(onSuccess, failure), ThrowableHandler2(failure))
    }

    /**
     * Both branches sign and send the same fields (the given userId and pin, not the session's)
     * and differ only in the endpoint: applyTeen true calls setUserTeen, false calls
     * unsetUserTeen. Success carries no data, and failure passes just the message.
     */
    fun verifyPin(userId: String, pin: String, applyTeen: Boolean, onSuccess: () -> Unit, onFailure: (String) -> Unit) {
        val params = mapOf(
            "userId" to userId,
            "pin" to pin,
            "timestamp" to getTimestamp())
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        if (applyTeen == true) {
            val success = { _: String ->
                onSuccess()
            }
            val failure = { code: ResultCode, message: String ->
                onFailure(message)
            }
            getApi().setUserTeen(signedParams,
                gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResponseHandler(success, failure), ThrowableHandler2(failure))
        } else {
            val success = { _: String ->
                onSuccess()
            }
            val failure = { code: ResultCode, message: String ->
                onFailure(message)
            }
            getApi().unsetUserTeen(signedParams,
                gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResponseHandler(success, failure), ThrowableHandler2(failure))
        }
    }

    /**
     * Parses a login reply string locally, with no request, and calls back on the current thread.
     * Code "0" counts as success and needs non-null data, otherwise NullPointerException is thrown
     * to the caller. Any other code passes result.msg to onFailure, and malformed JSON makes Gson
     * throw before either callback runs.
     */
    fun parseLoginResult(data: String, onSuccess: (LoginResponse) -> Unit, onFailure: (String) -> Unit) {
        val result = gson.fromJson(data, LoginOfQQOrWXInfo::class.java)
        if (result.code == "0") {
            onSuccess(result.data ?: throw NullPointerException())
        } else {
            onFailure(result.msg)
        }
    }

    /**
     * Sends operateType "305" to userInSeat; the ChannelUserBean list in the reply goes straight
     * to onSuccess, and failures lose their code through wrapFailure.
     */
    fun getSeatUsers(channelId: String, onSuccess: (List<ChannelUserBean>) -> Unit, onFailure: (String) -> Unit) {
        val params = mapOf(
            "userId" to getUserId(),
            "channelId" to channelId,
            "operateType" to "305",
            "timestamp" to getTimestamp())
        val failure = wrapFailure(onFailure)
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().userInSeat(signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(onSuccess, failure), ThrowableHandler2(failure))
    }

    /**
     * Public entry point that only delegates to fetchLockStatus, so it shares that method's
     * unsigned-user, map-passing request shape.
     */
    fun getChannelLockStatus(channelId: String, onSuccess: (ChannelLockStatusBean) -> Unit, onFailure: (String) -> Unit) = fetchLockStatus(channelId, onSuccess, onFailure)

    /**
     * Sends the music id under the key "fileId" to deleteMusic; callers get (true, "") or (false,
     * message) and never the reply's data.
     */
    fun removeMusic(musicId: String, onResult: (success: Boolean, message: String) -> Unit) {
        val params = mapOf(
            "fileId" to musicId,
            "userId" to getUserId(),
            "timestamp" to getTimestamp())
        val success = { _: String -> onResult(true, "") }
        val failure = { _: ResultCode, message: String -> onResult(false, message) }
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().deleteMusic(signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(success, failure), ThrowableHandler2(failure))
    }

    /**
     * No on or off flag is sent: the request holds only channelId, the session userId and
     * timestamp, and capsuleSwitch's reply data is dropped.
     */
    fun toggleCapsule(channelId: String, onResult: (success: Boolean, message: String) -> Unit) {
        val params = mapOf(
            "channelId" to channelId,
            "userId" to getUserId(),
            "timestamp" to getTimestamp())
        val success = { _: String -> onResult(true, "") }
        val failure = { _: ResultCode, message: String -> onResult(false, message) }
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().capsuleSwitch(signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(success, failure), ThrowableHandler2(failure))
    }

    /**
     * followUser and unfollowUser send identical fields (session userId, targetId, timestamp) and
     * differ only in calling Follow or UnFollow; both collapse the result to a success flag and
     * message.
     */
    fun followUser(targetId: String, onResult: (success: Boolean, message: String) -> Unit) {
        val params = mapOf(
            "userId" to getUserId(),
            "targetId" to targetId,
            "timestamp" to getTimestamp())
        val success = { _: String -> onResult(true, "") }
        val failure = { _: ResultCode, message: String -> onResult(false, message) }
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().Follow(signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(success, failure), ThrowableHandler2(failure))
    }

    /**
     * Sends the session userId and channelId to LeaveRoom; the result collapses to (true, "") or
     * (false, message).
     */
    fun leaveRoom(channelId: String, onResult: (success: Boolean, message: String) -> Unit) {
        val params = mapOf(
            "userId" to getUserId(),
            "channelId" to channelId,
            "timestamp" to getTimestamp())
        val success = { _: String -> onResult(true, "") }
        val failure = { _: ResultCode, message: String -> onResult(false, message) }
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().LeaveRoom(signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(success, failure), ThrowableHandler2(failure))
    }

    /**
     * Same onlineReport endpoint as reportOnlineStatus, told apart by operateType "307" and the
     * added channelId. Success is silent, and failure gives the numeric code.
     */
    fun reportChannelOnline(channelId: String, onFailure: (code: Int, message: String) -> Unit) {
        val params = mapOf(
            "userId" to getUserId(),
            "channelId" to channelId,
            "operateType" to "307",
            "timestamp" to getTimestamp())
        val success = { _: String -> }
        val failure = { code: ResultCode, message: String ->
            onFailure(code.code, message)
        }
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().onlineReport(signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(success, failure), ThrowableHandler2(failure))
    }

    fun unfollowUser(targetId: String, onResult: (success: Boolean, message: String) -> Unit) {
        val params = mapOf(
            "userId" to getUserId(),
            "targetId" to targetId,
            "timestamp" to getTimestamp())
        val success = { _: String -> onResult(true, "") }
        val failure = { _: ResultCode, message: String -> onResult(false, message) }
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().UnFollow(signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(success, failure), ThrowableHandler2(failure))
    }

    /**
     * Calls the api's checkMusicUploadPerm with the session userId and timestamp; only accept or
     * reject comes back, as (true, "") or (false, message).
     */
    fun checkUnread(onResult: (success: Boolean, message: String) -> Unit) {
        val params = mapOf(
            "userId" to getUserId(),
            "timestamp" to getTimestamp())
        val success = { _: String -> onResult(true, "") }
        val failure = { _: ResultCode, message: String -> onResult(false, message) }
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().checkMusicUploadPerm(signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(success, failure), ThrowableHandler2(failure))
    }

    /**
     * Calls setDefaultPhoto with the numeric id sent as text, e.g. 42 becomes "42"; the reply's
     * data is dropped and only the outcome is reported.
     */
    fun queryById(id: Int, onResult: (success: Boolean, message: String) -> Unit) {
        val params = mapOf(
            "userId" to getUserId(),
            "id" to id.toString(),
            "timestamp" to getTimestamp())
        val success = { _: String -> onResult(true, "") }
        val failure = { _: ResultCode, message: String -> onResult(false, message) }
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().setDefaultPhoto(signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(success, failure), ThrowableHandler2(failure))
    }

    /**
     * assign true sends operateType "207" and false sends "208", both through sendChannelAction to
     * operateChannelUser. setSeatLock, setChannelRole and kickOutOfSeat follow the same shape with
     * their own codes.
     */
    fun setChannelAdmin(channelId: String, targetUserId: String, assign: Boolean, onSuccess: () -> Unit, onFailure: (String) -> Unit) = sendChannelAction(if (assign == true) "207" else "208", channelId, targetUserId, onSuccess, onFailure)

    /**
     * One of four methods posting to getOnlineUsers. They differ only by operateType: "107" here,
     * "109" and "315" in two others, and "108" with a targetId in getChannelUsersByTarget. Unlike
     * most methods, onFailure receives the ResultCode itself, handed unchanged to both handlers.
     */
    fun fetchChannelUsers(channelId: String, onSuccess: (List<ChannelUserBean>) -> Unit, onFailure: (code: ResultCode, message: String) -> Unit) {
        val params = mapOf(
            "channelId" to channelId,
            "operateType" to "107",
            "userId" to getUserId(),
            "timestamp" to getTimestamp())
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().getOnlineUsers(signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(onSuccess, onFailure), ThrowableHandler2(onFailure))
    }

    /**
     * mute true sends "204" and false sends "203". Here true takes the higher code, while in the
     * other boolean pairs of this class true takes the lower one, so check the pair before copying
     * this shape.
     */
    fun setUserMuted(channelId: String, targetUserId: String, mute: Boolean, onSuccess: () -> Unit, onFailure: (String) -> Unit) = sendChannelAction(if (mute == true) "204" else "203", channelId, targetUserId, onSuccess, onFailure)

    /**
     * lock true sends "205" and false sends "206" through sendChannelAction.
     */
    fun setSeatLock(channelId: String, targetUserId: String, lock: Boolean, onSuccess: () -> Unit, onFailure: (String) -> Unit) = sendChannelAction(if (lock == true) "205" else "206", channelId, targetUserId, onSuccess, onFailure)

    /**
     * Sends operateType "300" with channel, user and target ids to getTargetInfoInChannel.
     * getTargetInfo asks GetTargetInfo for the same TargetInfoBean type without channelId or
     * operateType.
     */
    fun getChannelTargetInfo(channelId: String, targetUserId: String, onSuccess: (TargetInfoBean) -> Unit, onFailure: (code: ResultCode, message: String) -> Unit) {
        val params = mapOf(
            "channelId" to channelId,
            "userId" to getUserId(),
            "targetId" to targetUserId,
            "operateType" to "300",
            "timestamp" to getTimestamp())
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().getTargetInfoInChannel(signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(onSuccess, onFailure), ThrowableHandler2(onFailure))
    }

    /**
     * Sends operateType "302" with targetId null, so default Gson drops the targetId key from the
     * body. assignSeatToUser sends the same code with a target, and enterSeat uses "301".
     */
    fun assignSeat(channelId: String, seatIndex: Int, onSuccess: (List<ChannelUserBean>) -> Unit, onFailure: (String) -> Unit) = sendChannelOperation("302", channelId, null, seatIndex, onSuccess, onFailure)

    /**
     * Needs no session. scenes goes out as its decimal text, e.g. 2 becomes "2"; the reply's data
     * is dropped.
     */
    fun sendSmsCode(mobileNumber: String, scenes: Int, onResult: (success: Boolean, message: String) -> Unit) {
        val params = mapOf(
            "mobilePhone" to mobileNumber,
            "timestamp" to getTimestamp(),
            "scenes" to scenes.toString())
        val success = { _: String -> onResult(true, "") }
        val failure = { _: ResultCode, message: String -> onResult(false, message) }
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().UserLoginSendSMSget(signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(success, failure), ThrowableHandler2(failure))
    }

    /**
     * assign true sends "201" and false sends "202" through sendChannelAction.
     */
    fun setChannelRole(channelId: String, targetUserId: String, assign: Boolean, onSuccess: () -> Unit, onFailure: (String) -> Unit) = sendChannelAction(if (assign == true) "201" else "202", channelId, targetUserId, onSuccess, onFailure)

    /**
     * Paging values go out as text, e.g. page 2 of size 20 gives "current":"2","size":"20"; the
     * PageBean reply is handed to onSuccess unchanged.
     */
    fun getLuckyBags(current: Int, size: Int, onSuccess: (PageBean<LuckyBagBean>) -> Unit, onFailure: (String) -> Unit) {
        val params = mapOf(
            "size" to size.toString(),
            "current" to current.toString(),
            "userId" to getUserId(),
            "timestamp" to getTimestamp())
        val failure = wrapFailure(onFailure)
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().getLuckyBags(signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(onSuccess, failure), ThrowableHandler2(failure))
    }

    /**
     * The operateType "109" variant of the getOnlineUsers list; failures keep their ResultCode.
     */
    fun getChannelUserList(channelId: String, onSuccess: (List<ChannelUserBean>) -> Unit, onFailure: (code: ResultCode, message: String) -> Unit) {
        val params = mapOf(
            "channelId" to channelId,
            "operateType" to "109",
            "userId" to getUserId(),
            "timestamp" to getTimestamp())
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().getOnlineUsers(signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(onSuccess, onFailure), ThrowableHandler2(onFailure))
    }

    /**
     * Sends only the session userId and timestamp to GetUserWallet and hands the UserWalletBean to
     * onSuccess.
     */
    fun getUserWallet(onSuccess: (UserWalletBean) -> Unit, onFailure: (String) -> Unit) {
        val params = mapOf(
            "userId" to getUserId(),
            "timestamp" to getTimestamp())
        val failure = wrapFailure(onFailure)
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().GetUserWallet(signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(onSuccess, failure), ThrowableHandler2(failure))
    }

    /**
     * Uses the given userId, not the session's, so it can fetch any user's pictures from
     * getMyPhotos and runs without a login.
     */
    fun getPictures(userId: String, onSuccess: (List<PictureBean>) -> Unit, onFailure: (String) -> Unit) {
        val params = mapOf(
            "userId" to userId,
            "timestamp" to getTimestamp())
        val failure = wrapFailure(onFailure)
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().getMyPhotos(signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(onSuccess, failure), ThrowableHandler2(failure))
    }

    /**
     * Maps the login method to the server's identityType and oauthType pair, e.g. Mobile gives
     * ("1", "0"), Wechat ("2", "1") and Welvavan ("2", "4"). A LoginType outside these six gets
     * null for both, and default Gson then drops both keys from the body. No session is read.
     */
    fun login(method: UserModels.LoginType, identifier: String, credential: String, deviceToken: String?, onSuccess: (NewLoginResponse) -> Unit, onFailure: (String) -> Unit) {
        // Server codes for the login method: identityType and oauthType.
        val identityType = when (method) {
            UserModels.LoginType.Auto -> "0"
            UserModels.LoginType.QuickLogin -> "3"
            UserModels.LoginType.Mobile -> "1"
            // Welvavan, Wechat and QQ share identityType "2" and differ only by oauthType ("4", "1"
            // and "2"). The two tables must change together, or those logins get mixed up.
            UserModels.LoginType.Welvavan -> "2"
            UserModels.LoginType.Wechat -> "2"
            UserModels.LoginType.QQ -> "2"
            else -> null
        }
        val oauthType = when (method) {
            UserModels.LoginType.Auto -> "0"
            UserModels.LoginType.QuickLogin -> "0"
            UserModels.LoginType.Mobile -> "0"
            UserModels.LoginType.Welvavan -> "4"
            UserModels.LoginType.Wechat -> "1"
            UserModels.LoginType.QQ -> "2"
            else -> null
        }
        // A null deviceToken is replaced by whatever RandomStrings.generate(44, 'A') returns, so
        // the deviceTokens field is always present. That call runs on every such login, and its
        // result is not kept here.
        val params = mapOf(
            "identityType" to identityType,
            "identifier" to identifier,
            "credential" to credential,
            "timestamp" to getTimestamp(),
            "oauthType" to oauthType,
            "deviceTokens" to (deviceToken ?: RandomStrings.generate(44, 'A')))
        val failure = wrapFailure(onFailure)
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().loginNew(signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(onSuccess, failure), ThrowableHandler2(failure))
    }

    /**
     * The operateType "315" variant of the getOnlineUsers list.
     */
    fun getChannelMembers(channelId: String, onSuccess: (List<ChannelUserBean>) -> Unit, onFailure: (code: ResultCode, message: String) -> Unit) {
        val params = mapOf(
            "channelId" to channelId,
            "operateType" to "315",
            "userId" to getUserId(),
            "timestamp" to getTimestamp())
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().getOnlineUsers(signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(onSuccess, onFailure), ThrowableHandler2(onFailure))
    }

    /**
     * Sends only a URL, no file, with the session userId to uploadPhotoToAlbum and returns the
     * PictureBean from the reply.
     */
    fun addPicture(pictureUrl: String, onSuccess: (PictureBean) -> Unit, onFailure: (String) -> Unit) {
        val params = mapOf(
            "userId" to getUserId(),
            "url" to pictureUrl,
            "timestamp" to getTimestamp())
        val failure = wrapFailure(onFailure)
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().uploadPhotoToAlbum(signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(onSuccess, failure), ThrowableHandler2(failure))
    }

    /**
     * Multipart upload. The four text fields are copied from the same params map that was signed,
     * so the sign covers those fields but not the file bytes. The file part uses
     * multipart/form-data and file.name as its filename. Results go through ServerResponseCallback
     * and ThrowableCallback, a different pair from the JSON calls.
     */
    fun uploadImageFile(file: File, imgType: Int, credential: String, onSuccess: (UploadImageBean) -> Unit, onFailure: (String) -> Unit) {
        val params = mapOf(
            "userId" to getUserId(),
            "credential" to credential,
            "timestamp" to getTimestamp(),
            "imgType" to imgType.toString())
        val failure = { _: ResultCode, message: String ->
            onFailure(message)
        }
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        val body = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The ?: "" fallbacks only satisfy Map.get's nullable return type: every key read here was
        // put into params above with a non-null value, so no fallback is taken.
        val part = MultipartBody.Builder()
            .addFormDataPart("userId", params["userId"] ?: "")
            .addFormDataPart("credential", params["credential"] ?: "")
            .addFormDataPart("timestamp", params["timestamp"] ?: "")
            .addFormDataPart("imgType", params["imgType"] ?: "")
            .addFormDataPart("file", file.name, body).build()
        getApi().uploadPhoto(signedParams, part)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ServerResponseCallback(onSuccess, failure), ThrowableCallback(failure))
    }

    /**
     * Same paging shape as getLuckyBags, against backpackGiftList, with a PageBean of
     * BackpackGiftBean.
     */
    fun getBackpackGifts(current: Int, size: Int, onSuccess: (PageBean<BackpackGiftBean>) -> Unit, onFailure: (String) -> Unit) {
        val params = mapOf(
            "size" to size.toString(),
            "current" to current.toString(),
            "userId" to getUserId(),
            "timestamp" to getTimestamp())
        val failure = wrapFailure(onFailure)
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().backpackGiftList(signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(onSuccess, failure), ThrowableHandler2(failure))
    }

    /**
     * Gift-style call through sendJsonRequest with operateType "314": the map below only feeds the
     * sign, while giftData becomes the body and must serialise to a JSON object. targetIds is
     * folded into one JSON array text, e.g. ["7","9"], so the whole list signs as a single string
     * value.
     */
    fun sendLuckyBag(channelId: String, giftId: String, count: Int, allSeats: Boolean, targetIds: List<String>, onSuccess: (SendLuckyBagResponse) -> Unit, onFailure: (code: ResultCode, message: String) -> Unit, giftData: Any) = sendJsonRequest({ api: ChannelApi,
                                                                                                                                                                                                                      signedParams: Map<String, String>,
                                                                                                                                                                                                                      body: RequestBody ->
            api.sendLuckyBag(signedParams, body)
        }, mapOf(
            "channelId" to channelId,
            "giftId" to giftId,
            "giftCount" to count.toString(),
            "allSeat" to (if (allSeats == true) "1" else "0"),
            "targetIds" to gson.toJson(targetIds),
            "operateType" to "314",
            "userId" to getUserId(),
            "timestamp" to getTimestamp()), giftData, onSuccess, onFailure)

    /**
     * Same multipart shape as uploadImageFile without imgType. The token argument travels as the
     * credential field, and results go through ServerResponseHandler and ThrowableHandler.
     */
    fun uploadVoice(file: File, token: String, onSuccess: (UploadVoiceBean) -> Unit, onFailure: (String) -> Unit) {
        val params = mapOf(
            "userId" to getUserId(),
            "credential" to token,
            "timestamp" to getTimestamp())
        val failure = { _: ResultCode, message: String ->
            onFailure(message)
        }
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        val body = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val part = MultipartBody.Builder()
            .addFormDataPart("userId", params["userId"] ?: "")
            .addFormDataPart("credential", params["credential"] ?: "")
            .addFormDataPart("timestamp", params["timestamp"] ?: "")
            .addFormDataPart("file", file.name, body).build()
        getApi().uploadVoice(signedParams, part)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ServerResponseHandler(onSuccess, failure), ThrowableHandler(failure))
    }

    /**
     * Looks a track up by its md5 with no user id, so no login is needed; onFailure gets the raw
     * ResultCode.
     */
    fun getMusicByMd5(md5: String, onSuccess: (MusicBean) -> Unit, onFailure: (code: ResultCode, message: String) -> Unit) {
        val params = mapOf(
            "md5" to md5,
            "timestamp" to getTimestamp())
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().checkMusic(signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(onSuccess, onFailure), ThrowableHandler2(onFailure))
    }

    /**
     * Sends operateType "306" through api.sendGift. sendSeatGift uses the same endpoint with
     * "312", and sendLuckyBag uses a separate endpoint with "314". As in all three, the map is
     * signed while giftData is sent.
     */
    fun sendGift(channelId: String, giftId: String, count: Int, allSeats: Boolean, targetIds: List<String>, onSuccess: (SendGiftResponse) -> Unit, onFailure: (code: ResultCode, message: String) -> Unit, giftData: Any) = sendJsonRequest({ api: ChannelApi,
                                                                                                                                                                                                                  signedParams: Map<String, String>,
                                                                                                                                                                                                                  body: RequestBody ->
            api.sendGift(signedParams, body)
        }, mapOf(
            "allSeat" to (if (allSeats == true) "1" else "0"),
            "channelId" to channelId,
            "giftId" to giftId,
            "giftCount" to count.toString(),
            "targetIds" to gson.toJson(targetIds),
            "operateType" to "306",
            "userId" to getUserId(),
            "timestamp" to getTimestamp()), giftData, onSuccess, onFailure)

    /**
     * Every profile field is optional. A null one stays null in the map, and default Gson leaves
     * it out of the body, so only the given fields are sent; gender 1 goes as "1". How null values
     * enter the sign depends on Md5Signer.sign.
     */
    fun updateUserInfo(nickname: String?, gender: Int?, avatarUrl: String?, birthday: String?, signature: String?, onSuccess: (UserBean) -> Unit, onFailure: (String) -> Unit) {
        val params = mapOf(
            "userId" to getUserId(),
            "nickname" to nickname,
            "gender" to gender?.toString(),
            "avatarUrl" to avatarUrl,
            "birthday" to birthday,
            "signature" to signature,
            "timestamp" to getTimestamp())
        val failure = { _: ResultCode, message: String ->
            onFailure(message)
        }
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().UpInfo(signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(onSuccess, failure), ThrowableHandler2(failure))
    }

    /**
     * A followUserId equal to the session's own id is sent as "". Because the kind-specific fields
     * are added before signing, moving the sign above the when would leave them unsigned.
     */
    fun createChannel(channelType: RoomSession.ChannelKind, channelLabels: List<String>, channelName: String, gameName: String, followUserId: String, onSuccess: (JoinChannelResponse) -> Unit, onFailure: (String) -> Unit) {
        // mutableMapOf infers String values from these entries, so the branches below may only
        // store non-null text.
        val paramsMap = mutableMapOf(
            "userId" to getUserId(),
            "channelName" to channelName,
            "timestamp" to getTimestamp(),
            "followUserId" to if (followUserId == getUserId()) "" else followUserId)
        // Entertainment uses only channelLabels[0], as yuleId. Communication ignores index 0 and
        // reads indexes 1 to 3 for daquId, duanId and gameModelId, each blank label becoming "0".
        // For example, ["a", "", "5", "7"] gives daquId "0", duanId "5" and gameModelId "7". Any
        // other kind adds no channelType key at all.
        when (channelType) {
            RoomSession.ChannelKind.Entertainment -> {
                paramsMap["channelType"] = "YU_LE"
                // Only an empty list gives "0"; a blank first label is sent as it is, unlike the
                // blank checks in the Communication branch.
                if (channelLabels.isEmpty()) paramsMap["yuleId"] = "0" else paramsMap["yuleId"] =
                    channelLabels[0]
            }
            RoomSession.ChannelKind.Communication -> {
                paramsMap["channelType"] = "KAI_HEI"
                paramsMap["gameName"] = gameName
                // Indexes 1 to 3 are read only when at least four labels exist, so a shorter list
                // sets all three ids to "0" and cannot throw IndexOutOfBoundsException.
                if (channelLabels.size >= 4) {
                    if (channelLabels[1].isBlank()) paramsMap["daquId"] = "0" else paramsMap["daquId"] =
                        channelLabels[1]
                    if (channelLabels[2].isBlank()) paramsMap["duanId"] = "0" else paramsMap["duanId"] =
                        channelLabels[2]
                    if (channelLabels[3].isBlank()) paramsMap["gameModelId"] = "0" else paramsMap["gameModelId"] =
                        channelLabels[3]
                } else {
                    paramsMap["daquId"] = "0"
                    paramsMap["duanId"] = "0"
                    paramsMap["gameModelId"] = "0"
                }
            }
            else -> {}
        }
        val failure = wrapFailure(onFailure)
        // Signed after the when so that channelType, gameName and the label ids are covered by the
        // sign.
        val signedParams = mapOf("sign" to Md5Signer.sign(paramsMap))
        getApi().createChannel(signedParams,
            gson.toJson(paramsMap).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(onSuccess, failure), ThrowableHandler2(failure))
    }

    /**
     * Builds createChannel's fields plus icon, cover, password and welcome text, with operateType
     * "100", and sends them to updateChannel, returning a ChannelBean. The label rules repeat
     * createChannel's, so a change to one should be mirrored in the other. A null password,
     * coverUrl, welcomingSpeech or gameName drops out of the body.
     */
    fun createChannelWithIcon(iconUrl: String, channelId: String, channelName: String, password: String?, coverUrl: String?, welcomingSpeech: String?, channelType: RoomSession.ChannelKind, gameName: String?, channelLabels: List<String>, onSuccess: (ChannelBean) -> Unit, onFailure: (String) -> Unit) {
        val paramsMap = mutableMapOf(
            "avatarUrl" to iconUrl,
            "userId" to getUserId(),
            "channelId" to channelId,
            "channelName" to channelName,
            "coverUrl" to coverUrl,
            "operateType" to "100",
            "channelPwd" to password,
            "welcomingSpeech" to welcomingSpeech,
            "timestamp" to getTimestamp())
        when (channelType) {
            RoomSession.ChannelKind.Entertainment -> {
                paramsMap["channelType"] = "YU_LE"
                if (channelLabels.isEmpty()) paramsMap["yuleId"] = "0" else paramsMap["yuleId"] =
                    channelLabels[0]
            }
            RoomSession.ChannelKind.Communication -> {
                paramsMap["channelType"] = "KAI_HEI"
                paramsMap["gameName"] = gameName
                if (channelLabels.size >= 4) {
                    if (channelLabels[1].isBlank()) paramsMap["daquId"] = "0" else paramsMap["daquId"] =
                        channelLabels[1]
                    if (channelLabels[2].isBlank()) paramsMap["duanId"] = "0" else paramsMap["duanId"] =
                        channelLabels[2]
                    if (channelLabels[3].isBlank()) paramsMap["gameModelId"] = "0" else paramsMap["gameModelId"] =
                        channelLabels[3]
                } else {
                    paramsMap["daquId"] = "0"
                    paramsMap["duanId"] = "0"
                    paramsMap["gameModelId"] = "0"
                }
            }
            else -> {}
        }
        val failure = wrapFailure(onFailure)
        // As in createChannel, signing waits until the when has added the kind-specific fields.
        val signedParams = mapOf("sign" to Md5Signer.sign(paramsMap))
        getApi().updateChannel(signedParams,
            gson.toJson(paramsMap).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(onSuccess, failure), ThrowableHandler2(failure))
    }

    /**
     * No session is needed. The channel id goes under the lowercase key "channelid", and the sign
     * is computed over that exact key.
     */
    fun searchChannelById(currentPage: Int, channelId: String, onSuccess: (PageBean<ChannelInSearchBean>) -> Unit, onFailure: (String) -> Unit) {
        val params = mapOf(
            "current" to currentPage.toString(),
            "channelid" to channelId,
            "timestamp" to getTimestamp())
        val failure = wrapFailure(onFailure)
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().GetChannelInfoOfId(signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(onSuccess, failure), ThrowableHandler2(failure))
    }

    /**
     * The when is an exhaustive expression over LoadType (Hot gives "HOT", Latest gives "NEWEST"),
     * so adding a LoadType value stops compiling until it gets a sortType here.
     */
    fun getChannelList(type: MainModel.LoadType, page: Int, pageSize: Int, onSuccess: (PageBean<ChannelInSearchBean>) -> Unit, onFailure: (String) -> Unit) {
        val sortType = when (type) {
            MainModel.LoadType.Hot -> "HOT"
            MainModel.LoadType.Latest -> "NEWEST"
        }
        val params = mapOf(
            "current" to page.toString(),
            "size" to pageSize.toString(),
            "sortType" to sortType,
            "timestamp" to getTimestamp())
        val failure = wrapFailure(onFailure)
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().ChannelList(signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(onSuccess, failure), ThrowableHandler2(failure))
    }

    /**
     * A null password drops out of the body. The session's own id as followUserId is blanked to
     * "", as in createChannel.
     */
    fun joinChannel(channelId: String, password: String?, followUserId: String, onSuccess: (JoinChannelResponse) -> Unit, onFailure: (String) -> Unit) {
        val params = mapOf(
            "userId" to getUserId(),
            "channelId" to channelId,
            "password" to password,
            "timestamp" to getTimestamp(),
            "followUserId" to if (followUserId == getUserId()) "" else followUserId)
        val failure = wrapFailure(onFailure)
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().JoinRoom(signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(onSuccess, failure), ThrowableHandler2(failure))
    }

    /**
     * Sends no userId, only channelId, coverUrl and timestamp, so it works without a session and
     * reports only success or the message.
     */
    fun updateChannelCover(channelId: String, coverUrl: String, onResult: (success: Boolean, message: String) -> Unit) {
        val params = mapOf(
            "channelId" to channelId,
            "coverUrl" to coverUrl,
            "timestamp" to getTimestamp())
        val success = { _: String -> onResult(true, "") }
        val failure = { _: ResultCode, message: String -> onResult(false, message) }
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().updateCover(signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(success, failure), ThrowableHandler2(failure))
    }

    /**
     * Calls deletePhoto with the session userId and the id as text, and hands the PictureBean from
     * the reply to onSuccess.
     */
    fun getPicture(id: Int, onSuccess: (PictureBean) -> Unit, onFailure: (String) -> Unit) {
        val params = mapOf(
            "userId" to getUserId(),
            "id" to id.toString(),
            "timestamp" to getTimestamp())
        val failure = wrapFailure(onFailure)
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().deletePhoto(signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(onSuccess, failure), ThrowableHandler2(failure))
    }

    /**
     * The two flags map in opposite senses: autoAccept true sends status "0" (false sends "1"),
     * while notify true sends notification "1" (false sends "0"). speakerAccountId is the session
     * account's accountId as text, sent beside speakerUserId.
     */
    fun sendPrivateMessage(receiverUserId: String, content: String, msgType: Int, autoAccept: Boolean, notify: Boolean, onResult: (success: Boolean, message: String) -> Unit) {
        val params = mapOf(
            "speakerAccountId" to getAccount().accountId.toString(),
            "speakerUserId" to getUserId(),
            "content" to content,
            "msgType" to msgType.toString(),
            "status" to (if (autoAccept == true) "0" else "1"),
            "listenerUserId" to receiverUserId,
            "notification" to (if (notify == true) "1" else "0"),
            "timestamp" to getTimestamp())
        val success = { _: String -> onResult(true, "") }
        val failure = { _: ResultCode, message: String -> onResult(false, message) }
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().SavePrivateMessage(signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(success, failure), ThrowableHandler2(failure))
    }

    /**
     * Sends targetId and the session userId to GetTargetInfo; failures keep their ResultCode.
     */
    fun getTargetInfo(targetId: String, onSuccess: (TargetInfoBean) -> Unit, onFailure: (code: ResultCode, message: String) -> Unit) {
        val params = mapOf(
            "targetId" to targetId,
            "userId" to getUserId(),
            "timestamp" to getTimestamp())
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().GetTargetInfo(signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(onSuccess, onFailure), ThrowableHandler2(onFailure))
    }

    /**
     * Sends operateType "308" with paging fields and the channel to loadChannelUsers. The reply is
     * a LoadChannelUsersResponse rather than a bare list.
     */
    fun loadChannelUsers(channelId: String, page: Int, pageSize: Int, onSuccess: (LoadChannelUsersResponse) -> Unit, onFailure: (String) -> Unit) {
        val params = mapOf(
            "current" to page.toString(),
            "size" to pageSize.toString(),
            "operateType" to "308",
            "userId" to getUserId(),
            "channelId" to channelId,
            "timestamp" to getTimestamp())
        val failure = wrapFailure(onFailure)
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().loadChannelUsers(signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(onSuccess, failure), ThrowableHandler2(failure))
    }

    /**
     * The amount goes out as decimal text with the channel and session user; the reply's data is
     * dropped.
     */
    fun rechargeGameCoin2(channelId: String, amount: Int, onResult: (success: Boolean, message: String) -> Unit) {
        val params = mapOf(
            "channelId" to channelId,
            "userId" to getUserId(),
            "amount" to amount.toString(),
            "timestamp" to getTimestamp())
        val success = { _: String -> onResult(true, "") }
        val failure = { _: ResultCode, message: String -> onResult(false, message) }
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().rechargeGameCoin(signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(success, failure), ThrowableHandler2(failure))
    }

    /**
     * Paging plus gameType, all as text, against capsuleMyHistory for the session user.
     */
    fun getCapsuleHistory(page: Int, pageSize: Int, gameType: Int, onSuccess: (PageBean<CapsuleMyHistoryItemBean>) -> Unit, onFailure: (String) -> Unit) {
        val params = mapOf(
            "size" to pageSize.toString(),
            "current" to page.toString(),
            "userId" to getUserId(),
            "timestamp" to getTimestamp(),
            "gameType" to gameType.toString())
        val failure = wrapFailure(onFailure)
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().capsuleMyHistory(signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(onSuccess, failure), ThrowableHandler2(failure))
    }

    /**
     * Sorts by the caller's sidx column, always descending because "sord" is fixed to "desc".
     * channelId is an Int here and is sent as text. No session is needed.
     */
    fun getCapsuleRankings(channelId: Int, sidx: String, gameType: Int, onSuccess: (PageBean<CapsuleRankingsBean>) -> Unit, onFailure: (String) -> Unit) {
        val params = mapOf(
            "channelId" to channelId.toString(),
            "sidx" to sidx,
            "sord" to "desc",
            "timestamp" to getTimestamp(),
            "gameType" to gameType.toString())
        val failure = wrapFailure(onFailure)
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().getCapsuleRankings(signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(onSuccess, failure), ThrowableHandler2(failure))
    }

    /**
     * Sends the track's url under "path" and fileSize as text (3145728L gives "3145728").
     * suffixName is fixed to "mp3" whatever the file is.
     */
    fun saveMusic(md5: String, musicName: String, singer: String, url: String, fileSize: Long, onResult: (success: Boolean, message: String) -> Unit) {
        val params = mapOf(
            "md5" to md5,
            "musicName" to musicName,
            "singer" to singer,
            "path" to url,
            "size" to fileSize.toString(),
            "userId" to getUserId(),
            "suffixName" to "mp3",
            "timestamp" to getTimestamp())
        val success = { _: String -> onResult(true, "") }
        val failure = { _: ResultCode, message: String -> onResult(false, message) }
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().uploadMusic(signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(success, failure), ThrowableHandler2(failure))
    }

    /**
     * Asks for page 1 with size 1000 and has no paging parameter, so at most one page of up to
     * 1000 tracks reaches onSuccess.
     */
    fun getMusicList(onSuccess: (PageBean<MusicBean>) -> Unit, onFailure: (String) -> Unit) {
        val params = mapOf(
            "userId" to getUserId(),
            "size" to "1000",
            "current" to "1",
            "timestamp" to getTimestamp())
        val failure = wrapFailure(onFailure)
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().getMusicList(signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(onSuccess, failure), ThrowableHandler2(failure))
    }

    /**
     * Same single-page request of up to 1000 as getMusicList, against getHotMusic with a search
     * string. No session is needed.
     */
    fun searchMusic(searchText: String, onSuccess: (PageBean<MusicBean>) -> Unit, onFailure: (String) -> Unit) {
        val params = mapOf(
            "searchStr" to searchText,
            "size" to "1000",
            "current" to "1",
            "timestamp" to getTimestamp())
        val failure = wrapFailure(onFailure)
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().getHotMusic(signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(onSuccess, failure), ThrowableHandler2(failure))
    }

    /**
     * The operateType "108" variant of the getOnlineUsers list, the only one that also sends a
     * targetId.
     */
    fun getChannelUsersByTarget(channelId: String, targetId: String, onSuccess: (List<ChannelUserBean>) -> Unit, onFailure: (code: ResultCode, message: String) -> Unit) {
        val params = mapOf(
            "targetId" to targetId,
            "channelId" to channelId,
            "operateType" to "108",
            "userId" to getUserId(),
            "timestamp" to getTimestamp())
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().getOnlineUsers(signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(onSuccess, onFailure), ThrowableHandler2(onFailure))
    }

    /**
     * Sends operateType "312" through the same api.sendGift as sendGift; giftData is the body and
     * must serialise to a JSON object.
     */
    fun sendSeatGift(channelId: String, giftId: String, count: Int, allSeats: Boolean, targetIds: List<String>, onSuccess: (SendGiftResponse) -> Unit, onFailure: (code: ResultCode, message: String) -> Unit, giftData: Any) = sendJsonRequest({ api: ChannelApi,
                                                                                                                                                                                                                           signedParams: Map<String, String>,
                                                                                                                                                                                                                           body: RequestBody ->
            api.sendGift(signedParams, body)
        }, mapOf(
            "channelId" to channelId,
            "giftId" to giftId,
            "giftCount" to count.toString(),
            "allSeat" to (if (allSeats == true) "1" else "0"),
            "targetIds" to gson.toJson(targetIds),
            "operateType" to "312",
            "userId" to getUserId(),
            "timestamp" to getTimestamp()), giftData, onSuccess, onFailure)

    /**
     * open true sends "101" and false sends "102" to setChannelOption with the seat index as text;
     * the ChannelBean from the reply goes to onSuccess.
     */
    fun setSeatOpen(channelId: String, seatIndex: Int, open: Boolean, onSuccess: (ChannelBean) -> Unit, onFailure: (String) -> Unit) {
        val params = mapOf(
            "channelId" to channelId,
            "userId" to getUserId(),
            "seatIndex" to seatIndex.toString(),
            "operateType" to (if (open == true) "101" else "102"),
            "timestamp" to getTimestamp())
        val failure = wrapFailure(onFailure)
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().setChannelOption(signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(onSuccess, failure), ThrowableHandler2(failure))
    }

    /**
     * lock true sends "103" and false sends "104". It uses the same setChannelOption endpoint as
     * setSeatOpen but without seatIndex.
     */
    fun setChannelLocked(channelId: String, lock: Boolean, onSuccess: (ChannelBean) -> Unit, onFailure: (String) -> Unit) {
        val params = mapOf(
            "channelId" to channelId,
            "userId" to getUserId(),
            "operateType" to (if (lock == true) "103" else "104"),
            "timestamp" to getTimestamp())
        val failure = wrapFailure(onFailure)
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().setChannelOption(signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(onSuccess, failure), ThrowableHandler2(failure))
    }

    /**
     * Sends operateType "301" with no target, so only the session user and seatIndex identify the
     * seat move.
     */
    fun enterSeat(channelId: String, seatIndex: Int, onSuccess: (List<ChannelUserBean>) -> Unit, onFailure: (String) -> Unit) = sendChannelOperation("301", channelId, null, seatIndex, onSuccess, onFailure)

    /**
     * Same "302" code as assignSeat but with a targetId in the body.
     */
    fun assignSeatToUser(channelId: String, targetUserId: String, seatIndex: Int, onSuccess: (List<ChannelUserBean>) -> Unit, onFailure: (String) -> Unit) = sendChannelOperation("302", channelId, targetUserId, seatIndex, onSuccess, onFailure)

    /**
     * Sends operateType "200" through sendChannelAction; the result is only success or the
     * message.
     */
    fun kickOutOfSeat(channelId: String, targetUserId: String, onSuccess: () -> Unit, onFailure: (String) -> Unit) = sendChannelAction("200", channelId, targetUserId, onSuccess, onFailure)

    /**
     * Clears the love counts of the room (targetUserId null: "105") or of one user ("209"). No code of
     * the first commit names these operateTypes; they are the ones the server stand-in serves.
     */
    fun clearLoveCount(channelId: String, targetUserId: String?, onSuccess: () -> Unit, onFailure: (String) -> Unit) = sendChannelAction(if (targetUserId == null) "105" else "209", channelId, targetUserId ?: "", onSuccess, onFailure)

    /** Puts a user out of the room ("210"): no code of the first commit names it; it is the one the server stand-in serves. */
    fun kickOutOfRoom(channelId: String, targetUserId: String, onSuccess: () -> Unit, onFailure: (String) -> Unit) = sendChannelAction("210", channelId, targetUserId, onSuccess, onFailure)

    /**
     * Shared body for the seat calls: posts to getSeatUsers and returns the seat user list. A null
     * channelId, targetUserId or seatIndex stays null in the map and is dropped from the body by
     * default Gson. seatIndex has a default but sits before required parameters, so callers pass
     * it positionally or by name.
     */
    private fun sendChannelOperation(operateType: String, channelId: String?, targetUserId: String?, seatIndex: Int? = null, onSuccess: (List<ChannelUserBean>) -> Unit, onFailure: (String) -> Unit) {
        val params = mapOf(
            "channelId" to channelId,
            "userId" to getUserId(),
            "targetId" to targetUserId,
            "seatIndex" to seatIndex?.toString(),
            "operateType" to operateType,
            "timestamp" to getTimestamp())
        val failure = wrapFailure(onFailure)
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().getSeatUsers(signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(onSuccess, failure), ThrowableHandler2(failure))
    }

    /**
     * Shared body for user actions in a channel: posts to operateChannelUser, ignores the reply's
     * data and reports success or the failure message. targetId is always present, even as "" when
     * clearLoveCount acts on the whole room.
     */
    private fun sendChannelAction(operateType: String, channelId: String, targetUserId: String, onSuccess: () -> Unit, onFailure: (String) -> Unit) {
        val params = mapOf(
            "channelId" to channelId,
            "userId" to getUserId(),
            "targetId" to targetUserId,
            "operateType" to operateType,
            "timestamp" to getTimestamp())
        val success = { _: String -> onSuccess() }
        val failure = { _: ResultCode, message: String -> onFailure(message) }
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().operateChannelUser(signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(success, failure), ThrowableHandler2(failure))
    }

    /**
     * Sends only channelId: there is no userId and no timestamp, so no session is needed. The
     * signed map itself is passed to getLockStatus instead of a JSON body, and ResponseDispatcher
     * with ExceptionResponseHandler handle the results.
     */
    private fun fetchLockStatus(channelId: String, onSuccess: (ChannelLockStatusBean) -> Unit, onFailure: (String) -> Unit) {
        val params = mapOf("channelId" to channelId)
        val success = { resp: ChannelLockStatusBean ->
            onSuccess(resp)
        }
        val failure = { _: ResultCode, message: String ->
            onFailure(message)
        }
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        getApi().getLockStatus(signedParams, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseDispatcher<ChannelLockStatusBean>(success, failure), ExceptionResponseHandler(failure))
    }

    /**
     * Generic form of the flow inlined in the methods above: sign params, send the same params as
     * the JSON body, and route results through ResponseHandler and ThrowableHandler2. A caller
     * supplies only the endpoint lambda.
     */
    private fun <ResponseType> sendRequest(
            request: (ChannelApi, Map<String, String>, RequestBody) -> Observable<ServerResponse<ResponseType>>,
            params: Map<String, String>,
            onSuccess: (ResponseType) -> Unit,
            onFailure: (code: ResultCode, message: String) -> Unit
    ) {
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        request(getApi(), signedParams,
            gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(onSuccess, onFailure), ThrowableHandler2(onFailure))
    }

    /**
     * Generic form of the map-passing flow of relogin and fetchLockStatus: the signed map and the
     * plain params map go to the endpoint, and results go through ResponseDispatcher and
     * ExceptionResponseHandler.
     */
    private fun <ResponseType> sendSignedRequest(
            request: (ChannelApi, Map<String, String>, Map<String, String>) -> Observable<ServerResponse<ResponseType>>,
            params: Map<String, String>,
            onSuccess: (ResponseType) -> Unit,
            onFailure: (code: ResultCode, message: String) -> Unit
    ) {
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        request(getApi(), signedParams, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseDispatcher(onSuccess, onFailure), ExceptionResponseHandler(onFailure))
    }

    /**
     * Generic multipart upload with uploadVoice's shape (userId, credential, timestamp and file)
     * and the ServerResponseHandler pair. A key missing from params becomes an empty form field
     * through the ?: "" fallback, while the sign still covers params as given.
     */
    private fun <ResponseType> uploadAvatarFile(
            request: (ChannelApi, Map<String, String>, RequestBody) -> Observable<ServerResponse<ResponseType>>,
            params: Map<String, String>,
            file: File,
            onSuccess: (ResponseType) -> Unit,
            onFailure: (code: ResultCode, message: String) -> Unit
    ) {
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        val body = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val part = MultipartBody.Builder()
            .addFormDataPart("userId", params["userId"] ?: "")
            .addFormDataPart("credential", params["credential"] ?: "")
            .addFormDataPart("timestamp", params["timestamp"] ?: "")
            .addFormDataPart("file", file.name, body).build()
        request(getApi(), signedParams, part)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ServerResponseHandler(onSuccess, onFailure), ThrowableHandler(onFailure))
    }

    /**
     * Generic form of uploadImageFile that adds imgType. As in uploadAvatarFile, a key missing
     * from params is sent as an empty field but stays absent from the signed map.
     */
    private fun <ResponseType> uploadImage(
            request: (ChannelApi, Map<String, String>, RequestBody) -> Observable<ServerResponse<ResponseType>>,
            params: Map<String, String>,
            file: File,
            onSuccess: (ResponseType) -> Unit,
            onFailure: (code: ResultCode, message: String) -> Unit
    ) {
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        val body = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val part = MultipartBody.Builder()
            .addFormDataPart("userId", params["userId"] ?: "")
            .addFormDataPart("credential", params["credential"] ?: "")
            .addFormDataPart("timestamp", params["timestamp"] ?: "")
            .addFormDataPart("imgType", params["imgType"] ?: "")
            .addFormDataPart("file", file.name, body).build()
        request(getApi(), signedParams, part)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ServerResponseCallback(onSuccess, onFailure), ThrowableCallback(onFailure))
    }

    /**
     * params are used only to compute the sign. The request body is extraParam serialized with
     * Gson. Results go through ResponseHandler and ThrowableHandler2.
     */
    private fun <ResponseType> sendJsonRequest(
            request: (ChannelApi, Map<String, String>, RequestBody) -> Observable<ServerResponse<ResponseType>>,
            params: Map<String, String>,
            extraParam: Any,
            onSuccess: (ResponseType) -> Unit,
            onFailure: (code: ResultCode, message: String) -> Unit
    ) {
        // giftData is first turned into a JSON tree so that its timestamp can be read.
        // body.asJsonObject throws IllegalStateException unless giftData serialises to a JSON
        // object, so callers must pass an object-like value, not a list or a primitive.
        val body = gson.toJsonTree(extraParam)
        // The sign covers the body as sent: its own timestamp (the gift dialog's, read a moment before), not a second reading of the clock.
        val sentTimestamp = body.asJsonObject.get("timestamp")?.asString
        // Map plus pair replaces the existing "timestamp" entry: with a params timestamp of "1000"
        // and a body timestamp of "998", the sign is computed over "998". When the body has no
        // timestamp, params' own reading is signed unchanged.
        val signedParams = mapOf("sign" to Md5Signer.sign(if (sentTimestamp == null) params else params + ("timestamp" to sentTimestamp)))
        request(getApi(), signedParams,
            gson.toJson(body).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(onSuccess, onFailure), ThrowableHandler2(onFailure))
    }

    /**
     * Like sendJsonRequest, but it signs params exactly as given, with no timestamp taken from the
     * body, and serialises extraParam directly, so extraParam need not be a JSON object.
     */
    private fun <ResponseType> sendJsonSigned(
            request: (ChannelApi, Map<String, String>, RequestBody) -> Observable<ServerResponse<ResponseType>>,
            params: Map<String, String>,
            extraParam: Any,
            onSuccess: (ResponseType) -> Unit,
            onFailure: (code: ResultCode, message: String) -> Unit
    ) {
        val signedParams = mapOf("sign" to Md5Signer.sign(params))
        request(getApi(), signedParams,
            gson.toJson(extraParam).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseHandler(onSuccess, onFailure), ThrowableHandler2(onFailure))
    }
}
