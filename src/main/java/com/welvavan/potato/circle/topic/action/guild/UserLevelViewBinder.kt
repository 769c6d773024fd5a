package com.welvavan.potato.circle.topic.action.guild

import com.welvavan.http.model.detail.LevelInfo

/** The user's wealth level on their information tab. */
class UserLevelViewBinder(private val isMyself: Boolean, private val level: LevelInfo) : InfoRowAdapter() {
    override fun text(): String = "等级 Lv.${level.level} ${level.title ?: ""}"
}
