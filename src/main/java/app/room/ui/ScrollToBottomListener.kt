/*
 * After each scroll, if the list cannot scroll further down, hides the new-message tip and resets
 * the new-message count to zero.
 */
package app.room.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class ScrollToBottomListener(private val activity: RoomActivity) : RecyclerView.OnScrollListener() {
  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    if (!recyclerView.canScrollVertically(1)) {
      // 到底了
      activity.getNewMessageTip().visibility = View.INVISIBLE
      activity.setNewMessageCount(0)
    }
    super.onScrolled(recyclerView, dx, dy)
  }
}
