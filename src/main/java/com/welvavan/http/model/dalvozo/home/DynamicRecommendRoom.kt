package com.welvavan.http.model.dalvozo.home

import com.welvavan.http.model.dalvozo.JsonParcelCreator
import com.welvavan.http.model.dalvozo.JsonParcelable

/** A room the circle home's banner recommends; refreshTime is the banner's loop time in ms. */
class DynamicRecommendRoom(
    val channelId: String = "",
    val channelName: String = "",
    val refreshTime: Long = 0
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(DynamicRecommendRoom::class.java)
    }
}
