package com.welvavan.http.model.home.veldator

/** The play-with home: the skill tiles and the tabs of god lists. */
class HomePlayWithInfo(val skills: List<AccompanySkillItem> = emptyList(), val tab: List<TabInfo> = emptyList()) {
    class TabInfo(val id: Int = 0, val name: String = "")
}
