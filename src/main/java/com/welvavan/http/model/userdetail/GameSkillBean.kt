package com.welvavan.http.model.userdetail

/** A play-with skill a user offers, with its voice intro. */
class GameSkillBean(
    val skillId: Int = 0,
    val name: String = "",
    val icon: String = "",
    val orders: Int = 0,
    val skillIntroduce: String = "",
    val price: Int = 0,
    val unit: String = "",
    val soundLength: Int = 0,
    val soundUrl: String = ""
)
