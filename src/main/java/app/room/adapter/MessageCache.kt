/*
 * Keeps the latest 200 room messages in arrival order and pushes each new one to an optional
 * callback as a one-item list. While no callback is set, enter-room messages are also recorded as
 * a map from user id to message id.
 */
package app.room.adapter

import com.welvavan.potato.data.room.adapter.EnterRoomMessageBean
import com.weltaza.voice.Activity.RoomActivity.Adapter.MessageBean
import app.channel.ResultCallback

class MessageCache {
    private val max = 200
    private val messages = ArrayList<MessageBean>()
    private var callback: ResultCallback<List<MessageBean>>? = null

    /**
     * Returns a new ArrayList, so callers cannot change the cached list through it.
     */
    fun getMessages() = ArrayList<MessageBean>(messages)

    fun clear() {
        messages.clear()
        clearCallback()
    }

    fun clearCallback() {
        callback = null
    }

    fun setCallback(callback: ResultCallback<List<MessageBean>>?) {
        this.callback = callback
    }

    fun addMessage(messageBean: MessageBean) {
        // At the limit the oldest entry is removed first, so the size never goes above 200.
        if (messages.size >= max) {
            messages.removeAt(0)
        }
        messages.add(messageBean)
        rememberUserMessage(messageBean)
        callback?.onResult(ResultCallback.SUCCESS, mutableListOf(messageBean))
    }

    private val userMessageIds = HashMap<String, String>()

    private fun rememberUserMessage(bean: MessageBean) {
        if (callback != null) {
            return
        }
        if (bean is EnterRoomMessageBean) {
            userMessageIds[bean.joinChannelInfo.userId] = bean.msgId
        }
    }

    fun getUserMessageIds(): HashMap<String, String> {
        return userMessageIds;
    }
}
