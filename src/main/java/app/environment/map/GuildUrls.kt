/*
 * Relative endpoint paths for guild features. The plain rest/guild paths list, search, describe,
 * join, quit and message guilds. The rest/guild/authority paths are management actions on members
 * and guild details.
 */
package app.environment.map

/** 公会接口常量 */
object GuildUrls {
    const val GUILD_LIST = "rest/guild/list"
    const val GUILD_INFO = "rest/guild/info"
    const val GUILD_MEMBERS = "rest/guild/members"
    const val GUILD_SEARCH = "rest/guild/search"
    const val APPLY_JOIN = "rest/guild/apply/join"
    const val APPLY_QUIT = "rest/guild/apply/quit"
    /**
     * The authority group covers approving, refusing, appointing, revoking and kicking out
     * members, changing power, and modifying the introduction, info and cover.
     */
    const val AUTHORITY_APPROVE_LIST = "rest/guild/authority/approve_list"
    const val AUTHORITY_REFUSE = "rest/guild/authority/refuse"
    const val AUTHORITY_AGREE = "rest/guild/authority/agree"
    const val AUTHORITY_EXECUTIVES = "rest/guild/authority/executives"
    const val AUTHORITY_MODIFY_POWER = "rest/guild/authority/modify_power"
    const val AUTHORITY_REVOKE = "rest/guild/authority/revoke"
    const val AUTHORITY_MEMBERS = "rest/guild/authority/members"
    const val AUTHORITY_APPOINT = "rest/guild/authority/appoint"
    const val AUTHORITY_ONLINE_EMBER = "rest/guild/authority/online_ember"
    const val AUTHORITY_KICK_OUT = "rest/guild/authority/kick_out"
    const val AUTHORITY_MODIFY_INTRODUCE = "rest/guild/authority/modify/introduce"
    const val AUTHORITY_MODIFY_INFO = "rest/guild/authority/modify/info"
    const val AUTHORITY_MODIFY_COVER = "rest/guild/authority/modify/cover"
    const val GUILD_MESSAGES = "rest/guild/messages"
}
