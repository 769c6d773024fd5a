package com.welvavan.http.model.union

/** A join (type 0) or quit (type 1) application; status 0 or 3 waits for an answer. */
class UnionUserAuditInfo(
    val guildApplyId: Int = 0,
    val userId: String = "",
    val accountId: String = "",
    val nickname: String = "",
    val avatarUrl: String = "",
    val gender: Int = 0,
    val type: Int = 0,
    var status: Int = 0
) {
    val isMale: Boolean
        get() = gender == 1
}
