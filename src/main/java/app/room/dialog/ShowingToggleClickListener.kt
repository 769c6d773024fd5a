/*
 * Flips the showing flag of the selected medal, avatar frame or mount on the gift dialog's
 * medal-avatar pager, using static selection state held on RoomGiftDialog. Each branch reads the
 * current item for its kind, casts its payload to the matching model and calls the dialog's change
 * method with the inverted flag. With no current item nothing happens, and on any other pager the
 * click only resets the selection.
 */
package app.room.dialog

import android.view.View
import com.welvavan.http.model.UserAvatarFrame
import com.welvavan.http.model.UserMedal
import com.welvavan.http.model.UserMount
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog

/**
 * 勋章/头像框/坐骑页中切换当前选中项的展示状态，其他页面则重置选择。
 */
class ShowingToggleClickListener(
    private val dialog: RoomGiftDialog
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        if (RoomGiftDialog.currentPagerType() == RoomGiftDialog.PagerType.MEDAL_AVATAR) {
            when (RoomGiftDialog.currentSelectItem()) { RoomGiftDialog.SelectItem.MEDAL -> {
                        val item = RoomGiftDialog.currentMedalItem()
                        if (item != null) {
                            // The cast assumes the medal item wraps a UserMedal; any other type
                            // throws ClassCastException.
                            val data = item.item as UserMedal
                            dialog.changeMedalState(data, !data.showing)
                        }
                    } RoomGiftDialog.SelectItem.AVATAR -> {
                        val item = RoomGiftDialog.currentAvatarItem()
                        if (item != null) {
                            val data = item.item as UserAvatarFrame
                            dialog.changeAvatarState(data, !data.showing)
                        }
                    } RoomGiftDialog.SelectItem.MOUNT -> {
                        val item = RoomGiftDialog.currentMountItem()
                        if (item != null) {
                            val data = item.item as UserMount
                            dialog.changeMountState(data, !data.showing)
                        }
                    } else -> {
                    } }
        } else {
            RoomGiftDialog.resetSelection()
        }
    }
}
