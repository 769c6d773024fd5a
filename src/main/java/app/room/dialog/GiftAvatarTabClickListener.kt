/*
 * Switches the gift dialog to the avatar tab. It sets the shared selection to AVATAR, clears the
 * selected seat, dims the gift and mount tabs, brightens the avatar tab, and posts an
 * avatar-selection event on EventBus.
 */
package app.room.dialog

import android.graphics.Color
import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog
import org.greenrobot.eventbus.EventBus

class GiftAvatarTabClickListener(private val dialog: RoomGiftDialog) : View.OnClickListener {
    override fun onClick(itView: View) {
        RoomGiftDialog.setSelectedItem(RoomGiftDialog.SelectItem.AVATAR)
        RoomGiftDialog.setSelectedSeat(null)
        RoomGiftDialog.getGiftTab(dialog).setTextColor(Color.parseColor("#80ffffff"))
        RoomGiftDialog.getMountTab(dialog).setTextColor(Color.parseColor("#80ffffff"))
        RoomGiftDialog.getAvatarTab(dialog).setTextColor(Color.parseColor("#ffffffff"))
        EventBus.getDefault().post(RoomGiftDialog.EventMedalAvatar(RoomGiftDialog.SelectItem.AVATAR))
    }
}
