package com.welvavan.potato.circle.topic.action.guild

import com.welvavan.http.model.UserMedal

/** The medals the user wears, on their information tab. */
class MedalViewBinder(private val medals: List<UserMedal>) : InfoRowAdapter() {
    override fun text(): String = "勋章 " + medals.joinToString(" ") { it.name ?: "" }
}
