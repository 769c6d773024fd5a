package app.room.ui

import android.view.View
import android.view.View.OnClickListener
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomDetailAndOnlineListDialog
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class OpenOnlineListClickListener(private val activity: RoomActivity) : OnClickListener {
  override fun onClick(view: View?) {
    // Same dialog and tag as OpenRoomDetailClickListener; only the getInstance argument, TAB_ONLINE_LIST here,
    // differs.
    val dialog = RoomDetailAndOnlineListDialog.getInstance(RoomDetailAndOnlineListDialog.TAB_ONLINE_LIST)
    dialog.show(activity.supportFragmentManager, "roomDetailAndOnlineListDialog")
  }
}
