package app.room.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog

class GiftHideClickListener(@JvmField val roomGiftDialog: RoomGiftDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Content goes GONE and gives up its layout space, while the two side panels become
        // INVISIBLE and keep theirs.
        roomGiftDialog.contentPanel.setVisibility(View.GONE)
        roomGiftDialog.receiverPanel.setVisibility(View.INVISIBLE)
        roomGiftDialog.avatarPanel.setVisibility(View.INVISIBLE)
    }
}
