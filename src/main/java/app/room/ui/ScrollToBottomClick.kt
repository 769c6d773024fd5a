/*
 * Jumps the chat list to its last item, hides the new message tip and resets the unseen counter
 * that NewMessageRunnable raises.
 */
package app.room.ui

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class ScrollToBottomClick(private val activity: RoomActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        activity.getNewMessageTip().visibility = View.INVISIBLE
        activity.setNewMessageCount(0)
        activity.getMessageList().scrollToPosition(activity.getMessageAdapter().itemCount - 1)
    }
}
