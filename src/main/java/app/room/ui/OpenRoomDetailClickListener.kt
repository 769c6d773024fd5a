package app.room.ui

import android.view.View
import android.view.View.OnClickListener
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomDetailAndOnlineListDialog
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class OpenRoomDetailClickListener(private val activity: RoomActivity) : OnClickListener {
  override fun onClick(view: View?) {
    // Same dialog and tag as OpenOnlineListClickListener; only the getInstance argument, TAB_DETAILS here,
    // differs.
    val dialog = RoomDetailAndOnlineListDialog.getInstance(RoomDetailAndOnlineListDialog.TAB_DETAILS)
    dialog.show(activity.supportFragmentManager, "roomDetailAndOnlineListDialog")
  }
}
