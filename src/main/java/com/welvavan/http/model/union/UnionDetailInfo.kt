package com.welvavan.http.model.union

/** The guild detail page: the guild, the viewer's relation to it and the guild's powers. */
class UnionDetailInfo(
    val guildInfo: UnionInfo = UnionInfo(),
    val guildMemberInfo: MemberRelationshipInfo = MemberRelationshipInfo(),
    val allGuildPowers: List<UnionOperatePower> = emptyList(),
    val managerPowers: List<UnionManagerPower> = emptyList()
) {
    /**
     * member: 0 not a member, 1 member, 2 member of another guild, 3 join applied, 4 quit applied;
     * powerType: 0 member, 1 senior, 2 chairman.
     */
    class MemberRelationshipInfo(
        val member: Int = 0,
        val powerType: Int = 0,
        val showCardMessage: Boolean = false
    ) {
        val isUnionMember: Boolean
            get() = member == 1
    }

    /** A power a chairman can give a senior. */
    class UnionOperatePower(val powerId: Int = 0, val powerCode: String = "", val powerName: String = "")

    /** A manage entry of the viewer: a power code, or a web page to open. */
    class UnionManagerPower(
        val powerCode: String = "",
        val powerName: String = "",
        val isJumpWeb: Boolean = false,
        val webUrl: String? = null
    )
}
