package com.weltaza.voice.Activity.FrameActivity

import android.app.Application
import app.callback.ActivityLifecycleListener
import app.callback.MessageSender
import app.callback.MessageTypeDispatcher
import app.callback.NotificationTransitAction
import app.callback.RunPendingCallbackAction
import app.channel.AppSession
import app.channel.AppSettings
import app.config2.AppConfig
import app.config2.Config
import app.config3.BuildConfig
import app.context.ContextHolder
import app.environment.map.HeaderInterceptor
import app.environment.mapping.PushManager
import app.image.FrescoConfig
import app.net.http.HttpConfig
import app.net.http.NetworkManager
import app.resource.storage.StorageConfigHolder
import com.example.netframe.NetFrameConfig
import com.weltaza.voice.R

/**
 * The app's Application: configuration first, then both HTTP stacks on the environment's base URL
 * (NetFrameConfig, from the stored environment choice).
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppConfig.init(
            Config.Builder().setApplication(this)
                .setDebuggable(BuildConfig.DEBUG)
                .setAppName(getString(R.string.app_name))
                .setVersionCode(BuildConfig.VERSION_CODE)
                .setVersionName(BuildConfig.VERSION_NAME)
                .setAppChannel(BuildConfig.FLAVOR)
                .build()
        )
        val baseUrl = NetFrameConfig.getBaseUrl()
        NetworkManager.init(
            HttpConfig.Builder().setBaseUrl(baseUrl)
                .setDebug(BuildConfig.DEBUG)
                .setCacheDir(cacheDir.path)
                .setInterceptor(listOf(HeaderInterceptor()))
                .build()
        )
        AppSession.setBaseUrl(baseUrl)
        // Private messages the IM receives are stored in the chat database.
        AppSession.connectionManager.otherThreadMessageHandler = MessageSender
        // System messages (system, guild, dispatch, circle counts, order checks) by their type.
        AppSession.connectionManager.systemMessageHandler = MessageTypeDispatcher
        // System commands (a banned account, a refresh of the server's data).
        AppSession.connectionManager.systemCommandMessageHandler = app.callback.SystemCommandHandler
        StorageConfigHolder.prepare(this)
        ContextHolder.prepare(this)
        // Fresco draws the SimpleDraweeViews (avatar frames, room decorations).
        FrescoConfig.init()
        // A splash that waits for the push device token goes on once registration reports back.
        PushManager.initCallback = RunPendingCallbackAction
        // A tapped notification's action is routed from the transit screen.
        PushManager.clickCallback = NotificationTransitAction
        // ActivityTracker's current activity, the started-activity count, and a first screen with no user sent to the launcher.
        registerActivityLifecycleCallbacks(ActivityLifecycleListener())
        // A later start, the agreement accepted before, registers for push at once.
        if (AppSettings.isAgreementSigned()) onAgreementAccepted()
    }

    /**
     * The user accepted the agreement (AgreementListener): push registration (PushManager.init), which
     * waits for it, starts; a splash with no device token yet goes on once it reports back.
     */
    fun onAgreementAccepted() {
        PushManager.init(this, BuildConfig.FLAVOR)
    }

    companion object {
        private lateinit var instance: BaseApplication

        fun get(): BaseApplication = instance
    }
}
