package com.welvavan.http.model.dalvozo.topic

import com.welvavan.http.model.dalvozo.CircleInfo
import com.welvavan.http.model.dalvozo.CircleTabInfo
import com.welvavan.http.model.dalvozo.JsonParcelCreator
import com.welvavan.http.model.dalvozo.JsonParcelable

/** A circle's page: the circle and the tabs of its post lists. */
class CirclePageInfo(
    val circleInfo: CircleInfo = CircleInfo(),
    val tabs: List<CircleTabInfo> = emptyList()
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(CirclePageInfo::class.java)
    }
}
