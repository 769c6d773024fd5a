package com.welvavan.http.model.home.veldator

/** One play-with skill of a user, as the private chat card lists it. */
class GodSkillItem(val skillId: Int = 0, val skillName: String = "", val skillIcon: String = "")
