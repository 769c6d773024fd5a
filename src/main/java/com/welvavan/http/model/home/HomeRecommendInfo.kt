package com.welvavan.http.model.home

import com.welvavan.http.model.dalvozo.JsonParcelCreator
import com.welvavan.http.model.dalvozo.JsonParcelable

/** rest/lobby/1.6/home_recommend: the recommend menus (one tab each), the first page of hot rooms and the page's banners. */
class HomeRecommendInfo(
    val menus: List<Menu> = emptyList(),
    val hotRoom: RecommendRoom? = null,
    val banners: List<HomeRecommendBanner> = emptyList()
) : JsonParcelable() {
    class Menu(val menuId: Int = 0, val menuName: String = "")

    /** A page of hot rooms (rest/lobby/1.6/hot_recommend); more is 1 while pages follow from next. */
    class RecommendRoom(
        val rooms: MutableList<HomeChannelInfo> = ArrayList(),
        val more: Int = 0,
        val next: String = ""
    ) : JsonParcelable() {
        companion object {
            @JvmField
            val CREATOR = JsonParcelCreator(RecommendRoom::class.java)
        }
    }

    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(HomeRecommendInfo::class.java)
    }
}
