package com.weltaza.voice.common.banner

import android.content.Context
import app.channel.BannerConsumer
import app.channel.ServiceLocator
import com.garlerix.model.IBannerNotifyHandler
import com.welvavan.http.model.banner.Banner

/**
 * Takes the banners of system messages (as the IM client's banner consumer) and hands each, on the
 * main thread, to the screen registered as handler; with none registered the banner is dropped.
 */
class BannerNotifyManager private constructor() : BannerConsumer {
    private var handler: IBannerNotifyHandler? = null

    val bannerNotifyHandler: IBannerNotifyHandler?
        get() = handler

    fun setBannerNotifyHandler(handler: IBannerNotifyHandler?) {
        this.handler = handler
    }

    override fun accept(banner: Banner) {
        ServiceLocator.post { handler?.handleBannerNotify(banner) }
    }

    companion object {
        private var instance: BannerNotifyManager? = null

        fun getInstance(context: Context): BannerNotifyManager =
            instance ?: BannerNotifyManager().also {
                instance = it
                ServiceLocator.appCallbacks().bannerHandler = it
            }
    }
}
