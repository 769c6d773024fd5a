package com.welvavan.http.model.dalvozo

/** A tab of the circle pages: a circle's list, or the feed (tagId 0). */
class CircleTabInfo(
    val tagId: Int = 0,
    val tabName: String = ""
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(CircleTabInfo::class.java)
    }
}
