package com.welvavan.http.model.userdetail

/** A play-with skill a user offers. */
class GameSkillBean(val skillId: Long = 0, val skillName: String = "")
