package app.room.chat.message

/**
 * 无成员的单例对象。
 */
object RoomChatMessage
