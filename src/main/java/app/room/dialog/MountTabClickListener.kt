/*
 * Switches the gift dialog to the mount tab. The static selection becomes MOUNT with no mount
 * picked, the mount tab turns opaque white while the gift and avatar tabs drop to half-alpha
 * white, and EventMedalAvatar(MOUNT) is posted on the default EventBus.
 */
package app.room.dialog

import android.graphics.Color
import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog
import org.greenrobot.eventbus.EventBus

class MountTabClickListener(@JvmField val dialog: RoomGiftDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        RoomGiftDialog.setSelectItem(RoomGiftDialog.SelectItem.MOUNT)
        RoomGiftDialog.setSelectedMount(null)
        dialog.giftTab.setTextColor(Color.parseColor("#80ffffff"))
        dialog.avatarTab.setTextColor(Color.parseColor("#80ffffff"))
        dialog.mountTab.setTextColor(Color.parseColor("#ffffffff"))
        EventBus.getDefault().post(RoomGiftDialog.EventMedalAvatar(RoomGiftDialog.SelectItem.MOUNT))
    }
}
