package com.garlerix.model

import com.welvavan.http.model.banner.Banner

/** A screen that shows banner notices while it is in front (see BannerNotifyManager). */
interface IBannerNotifyHandler {
    fun handleBannerNotify(banner: Banner)
}
