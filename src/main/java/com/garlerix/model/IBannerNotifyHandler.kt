package com.garlerix.model

import com.welvavan.http.model.banner.Banner

/** A screen that shows the banners that system messages announce. */
interface IBannerNotifyHandler {
    fun handleBannerNotify(banner: Banner)
}
