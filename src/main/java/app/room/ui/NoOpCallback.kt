package app.room.ui

/**
 * Callback for results that need no handling, whether they succeed or fail.
 */
object NoOpCallback {
    /**
     * 接收到消息 什么都不做
     *
     * @param success
     * @param msg
     */
    fun ignoreMessage(success: Boolean, msg: String) { // ignore message
    }
}
