/*
 * Keeps app-wide singletons in a companion object and exposes them through accessors, many of
 * which return the same instance under different names. The stateStore accessors all return one
 * UserModels, the roomSession-style ones one RoomSession, and the API ones one ChannelApiClient.
 * Lambdas are wrapped in ActionRunnable and queued on a main-Looper Handler, so callers on any
 * thread can hand work to the UI thread.
 */
package app.channel

import android.os.Handler
import android.os.Looper
import com.garlerix.model.PushMessageHandler

class AppSession {
    companion object {
        val service = ChannelApiClient()
        val channelRepo = MainModel()
        val stateStore = UserModels()
        val messageStore = MusicListResponse()
        val connectionManager = RongCloudMessageClient()
        val sessionStore = ZegoAudioClient()
        val userStore = RoomSession()
        val pushHandler = PushMessageHandler()

        /**
         * Bound to the main Looper, so every posted action runs on the UI thread whichever thread
         * posts it.
         */
        val handler: Handler = Handler(Looper.getMainLooper())

        /** The user store, whose account is the logged-in user. */
        fun instance(): UserModels = stateStore

        fun userInfo(): UserModels = stateStore

        fun accountSession(): UserModels = stateStore

        fun currentSession(): UserModels = stateStore

        /** The room the user is in, as the room's message handler reads it. */
        fun roomSession(): RoomSession = userStore

        /** The IM client, which connects once the user is logged in. */
        fun sessionManager(): RongCloudMessageClient = connectionManager

        fun channelState(): RoomSession = userStore

        fun profileRepository(): RoomSession = userStore

        fun channelRepository(): ChannelApiClient = service

        fun roomApi(): ChannelApiClient = service

        fun userSession(): UserModels = stateStore

        fun fileUploader(): ChannelApiClient = service

        fun accountInfo(): UserModels = stateStore

        fun getInstance(): UserModels = stateStore

        fun getUserModel(): UserModels = stateStore

        /**
         * Writes the new URL before refreshing stateStore and then userStore, so both refreshes
         * run after the client already holds it.
         */
        fun setBaseUrl(baseUrl: String) {
            service.baseUrl = baseUrl
            stateStore.refresh()
            userStore.refresh()
        }

        /**
         * Always enqueues the action rather than running it inline, even when called from the main
         * thread.
         */
        fun postOnMain(action: () -> Unit) {
            handler.post(ActionRunnable(action))
        }

        /**
         * The delay is measured on the Handler's uptime clock from the moment of posting.
         */
        fun postDelayed2(delayMillis: Long, action: () -> Unit) {
            handler.postDelayed(ActionRunnable(action), delayMillis)
        }
    }
}
