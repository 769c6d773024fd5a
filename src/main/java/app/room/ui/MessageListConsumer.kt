/*
 * Result callback that appends each returned message to the activity in list order; the code is
 * ignored and a null list appends nothing.
 */
package app.room.ui

import app.channel.ResultCallback
import com.weltaza.voice.Activity.RoomActivity.Adapter.MessageBean
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class MessageListConsumer(
    private val activity: RoomActivity
) : ResultCallback<List<MessageBean>> {
    override fun onResult(code: Int, data: List<MessageBean>?) {
        data?.forEach { item -> activity.appendMessage(item) }
    }
}
