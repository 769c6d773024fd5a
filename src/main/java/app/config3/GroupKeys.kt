/*
 * Defines the message group id and two cache keys that each end with it.
 */
package app.config3

/**
 * 常用常量集合
 */
object GroupKeys {

    /**
     * 消息分组 id
     */
    const val GUILD_ID = "10001"

    const val GUILD_CACHE_KEY = "shupian_guild_$GUILD_ID"

    const val ACCOMPANY_CACHE_KEY = "shupian_accompany_$GUILD_ID"
}
