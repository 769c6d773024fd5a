/*
 * Handles dismissal of the room gift dialog. It clears the gift line view's selected gift and its
 * gift, then pops one fragment back-stack entry.
 */
package app.room.ui

import com.welvavan.potato.view.GiftLineView
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog
import com.weltaza.voice.Activity.RoomActivity.RoomActivity
import com.weltaza.voice.R

class GiftDialogDismissListener(private val activity: RoomActivity) : RoomGiftDialog.RoomGiftDialogClick {
  override fun onDismiss() {
    // With an empty back stack nothing is reset or popped, so the gift line keeps its current
    // selection.
    if (activity.supportFragmentManager.backStackEntryCount > 0) {
      activity.findViewById<GiftLineView<Any, String>>(R.id.gift_line_view).setupSelectedGift(null)
      activity.findViewById<GiftLineView<Any, String>>(R.id.gift_line_view).updateGift(null)
      activity.supportFragmentManager.popBackStack()
    }
  }
}
