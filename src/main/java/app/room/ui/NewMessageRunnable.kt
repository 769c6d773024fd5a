/*
 * Appends one message to the room chat, keeping at most 200 entries by dropping the oldest. If the
 * newest message was visible, the list scrolls down to the new one. Otherwise an unseen-message
 * counter grows and a tip shows it. ScrollToBottomClick resets the same counter and tip.
 */
package app.room.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.weltaza.voice.Activity.RoomActivity.Adapter.MessageBean
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class NewMessageRunnable(
    private val activity: RoomActivity,
    private val message: MessageBean
) : Runnable {
    override fun run() {
        // true when the list is not showing the latest message. Checked before the removal below,
        // which would lower itemCount under the laid-out position.
        val scrollChange =
            (activity.getMessageList().layoutManager as LinearLayoutManager).findLastVisibleItemPosition() != activity.getMessageAdapter().itemCount - 1
        // Example: with 200 items, item 0 is removed and adding the new message brings the count
        // back to 200.
        if (activity.getMessageAdapter().itemCount >= 200) {
            activity.getMessageAdapter().removeAt(0)
        }
        activity.getMessageAdapter().addData(message)
        if (scrollChange) {
            // The counter keeps growing until a scroll to the bottom resets it; the third unseen
            // message shows 3 in the tip text.
            activity.setNewMessageCount(activity.getNewMessageCount() + 1)
            activity.getNewMessageText().text = "${activity.getNewMessageCount()}条新信息"
            activity.getNewMessageTip().visibility = View.VISIBLE
        } else {
            activity.setNewMessageCount(0)
            activity.getNewMessageTip().visibility = View.INVISIBLE
            // itemCount is read after the add, so this position is the message that was just
            // appended.
            activity.getMessageList().scrollToPosition(activity.getMessageAdapter().itemCount - 1)
        }
    }
}
