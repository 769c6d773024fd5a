/*
 * Shows pickList together with giftObjectList; giftNumList keeps whatever visibility it already
 * had, the reverse of GiftPanelClickListener.
 */
package app.room.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog

class GiftShowClickListener(@JvmField val roomGiftDialog: RoomGiftDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        roomGiftDialog.pickList.setVisibility(View.VISIBLE)
        roomGiftDialog.giftObjectList.setVisibility(View.VISIBLE)
    }
}
