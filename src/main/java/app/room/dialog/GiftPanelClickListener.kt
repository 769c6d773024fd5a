/*
 * Shows pickList together with giftNumList; giftObjectList keeps whatever visibility it already
 * had.
 */
package app.room.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog

class GiftPanelClickListener(@JvmField val roomGiftDialog: RoomGiftDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        roomGiftDialog.pickList.setVisibility(View.VISIBLE)
        roomGiftDialog.giftNumList.setVisibility(View.VISIBLE)
    }
}
