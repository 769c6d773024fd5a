/*
 * Holds REST paths for private info, order closing, the block list, system messages, followed
 * users' channel positions and chat restrictions.
 */
package app.environment.map

object MiscPaths {
    const val privateInfoPath = "rest/accompany/1.6/god_detail/private_info"
    const val closeOrderPath = "rest/accompany/1.6/order/close"

    /**
     * The add, remove and list paths share the rest/user/1.1/black_list prefix.
     */
    const val blackListAddPath = "rest/user/1.1/black_list/add"
    const val blackListRemovePath = "rest/user/1.1/black_list/remove"
    const val blackListPath = "rest/user/1.1/black_list/list"

    const val messageListPath = "rest/sys/message_list"
    const val channelPositionPath = "rest/user/1.6/myFollowings/channelPosition"
    const val chatRestrictionsPath = "rest/user/1.6/chat/restrictions"
}
