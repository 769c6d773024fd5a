/*
 * Collapses the gift dialog's pickers: pickList is removed from layout with GONE, while
 * giftObjectList and giftNumList become INVISIBLE and keep their space.
 */
package app.room.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog

class GiftHideClickListener(@JvmField val roomGiftDialog: RoomGiftDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        roomGiftDialog.pickList.setVisibility(View.GONE)
        roomGiftDialog.giftObjectList.setVisibility(View.INVISIBLE)
        roomGiftDialog.giftNumList.setVisibility(View.INVISIBLE)
    }
}
