package com.welvavan.http.model.dalvozo.home

import com.welvavan.http.model.dalvozo.CircleInfo
import com.welvavan.http.model.dalvozo.CircleTabInfo
import com.welvavan.http.model.dalvozo.JsonParcelCreator
import com.welvavan.http.model.dalvozo.JsonParcelable

/** The circle home: its tabs, the rooms its banner recommends and its circles (tagId 0: the "more" entry). */
class HomeDynamicInfo(
    val tabs: List<CircleTabInfo> = emptyList(),
    val recommendRooms: List<DynamicRecommendRoom> = emptyList(),
    val circles: List<CircleInfo> = emptyList()
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(HomeDynamicInfo::class.java)
    }
}
