package com.welvavan.http.model.home.veldator

import com.welvavan.http.model.dalvozo.JsonParcelCreator
import com.welvavan.http.model.dalvozo.JsonParcelable
import com.welvavan.http.model.home.HomeRecommendBanner

/** The play-with home: the skill tiles, the tabs of god lists and the page's banners. */
class HomePlayWithInfo(val skills: List<AccompanySkillItem> = emptyList(), val tab: List<TabInfo> = emptyList(),
                       val banners: List<HomeRecommendBanner> = emptyList()) {
    /** A tab of the god list; its fragment gets it as an argument. */
    class TabInfo(val id: Int = 0, val name: String = "") : JsonParcelable() {
        companion object {
            @JvmField
            val CREATOR = JsonParcelCreator(TabInfo::class.java)
        }
    }
}
