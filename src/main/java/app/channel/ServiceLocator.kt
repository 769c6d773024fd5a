package app.channel

import com.garlerix.model.UserBean

/**
 * Where the app's code finds the session's objects: the user (UserModels), the room
 * (RoomSession), the main model, the IM client, the voice engine, the music list, the channel
 * service and the main-thread handler. Every member hands out one of AppSession's objects, so all
 * callers share them.
 */
class ServiceLocator {
    companion object {
        /** The logged-in user's store. */
        @JvmStatic
        fun getInstance(): UserModels = AppSession.stateStore

        @get:JvmName("instanceStore")
        val instance: UserModels get() = AppSession.stateStore

        @get:JvmName("userModelsStore")
        val userModels: UserModels get() = AppSession.stateStore

        @get:JvmName("userModelStore")
        val userModel: UserModels get() = AppSession.stateStore

        val session: UserModels get() = AppSession.stateStore

        val userSession: UserModels get() = AppSession.stateStore

        fun getUserModels(): UserModels = AppSession.stateStore

        /** The logged-in user; only screens behind the login ask for it. */
        fun getCurrentUser(): UserBean = AppSession.stateStore.getCurrentUser()!!

        fun getUserModel(): UserModels = AppSession.stateStore

        fun userModel(): UserModels = AppSession.stateStore

        fun session(): UserModels = AppSession.stateStore

        fun userRepository(): UserModels = AppSession.stateStore

        fun userManager(): UserModels = AppSession.stateStore

        fun getService(): UserModels = AppSession.stateStore

        /** The user's store as the chat's sender of private messages and profile lookups. */
        val sender: UserModels get() = AppSession.stateStore

        fun getUserService(): UserModels = AppSession.stateStore

        fun getAppSession(): UserModels = AppSession.stateStore

        val level: UserModels get() = AppSession.stateStore

        /** The room the user is in. */
        @get:JvmName("roomServiceStore")
        val roomService: RoomSession get() = AppSession.userStore

        val roomSession: RoomSession get() = AppSession.userStore

        fun getRoomService(): RoomSession = AppSession.userStore

        fun channelRepository(): RoomSession = AppSession.userStore

        fun channelManager(): RoomSession = AppSession.userStore

        fun getChannelManager(): RoomSession = AppSession.userStore

        fun channelModel(): MainModel = AppSession.channelRepo

        fun getApiService(): MainModel = AppSession.channelRepo

        fun getMenuService(): MainModel = AppSession.channelRepo

        fun appConfig(): MainModel = AppSession.channelRepo

        /** The IM client, whose handlers receive chat room, private and system messages. */
        fun messageCallbacks(): RongCloudMessageClient = AppSession.connectionManager

        fun appCallbacks(): RongCloudMessageClient = AppSession.connectionManager

        fun getAudioEngine(): ZegoAudioClient = AppSession.sessionStore

        val audioPlayer: ZegoAudioClient get() = AppSession.sessionStore

        fun musicListResponse(): MusicListResponse = AppSession.messageStore

        fun getMusicApi(): ChannelApiClient = AppSession.service

        fun api(): ChannelApiClient = AppSession.service

        fun post(action: () -> Unit) = AppSession.postOnMain(action)

        fun postDelayed(delayMillis: Long, action: () -> Unit) = AppSession.postDelayed2(delayMillis, action)
    }
}
