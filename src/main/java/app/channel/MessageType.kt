package app.channel

// 消息类型
enum class MessageType {
    /**
     * 系统消息
     */
    SYSTEM_MESSAGE,

    /**
     * 公会消息
     */
    GUILD_MESSAGE,

    /**
     * 朋友圈未读
     */
    CIRCLE_UNREAD_MESSAGE,

    /**
     * 系统订单消息
     */
    SYSTEM_ORDER_MESSAGE,

    /**
     * 查看用户是否存活
     */
    CHECK_ALIVE_MESSAGE
}
