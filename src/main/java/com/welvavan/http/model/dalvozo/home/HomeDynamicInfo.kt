package com.welvavan.http.model.dalvozo.home

import com.welvavan.http.model.dalvozo.CircleTabInfo
import com.welvavan.http.model.dalvozo.JsonParcelCreator
import com.welvavan.http.model.dalvozo.JsonParcelable

/** The circle home: its tabs and the rooms its banner recommends. */
class HomeDynamicInfo(
    val tabs: List<CircleTabInfo> = emptyList(),
    val recommendRooms: List<DynamicRecommendRoom> = emptyList()
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(HomeDynamicInfo::class.java)
    }
}
