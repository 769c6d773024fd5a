/*
 * Describes one guild member row, with optional medal icons.
 */
package com.welvavan.http.model.union

/** A guild member as the member lists show it. */
class UnionMemberInfo(
    val userId: String = "",
    val accountId: String = "",
    val nickname: String = "",
    val avatarUrl: String = "",
    val gender: Int = 0,
    val powerType: Int = 0,
    val isOnline: Boolean = false,
    val medals: Medals? = null,
    var guildPowers: List<String>? = null
) {
    /**
     * Only gender 1 counts as male; 0, 2 or any other value gives false.
     */
    val isMale: Boolean
        get() = gender == 1

    class Medals(val charmLevelIcon: String? = null, val fortuneLevelIcon: String? = null)
}
