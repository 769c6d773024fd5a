/*
 * Selects the medal tab: it stores MEDAL as the static selection, clears the current item,
 * recolors the three tab labels and posts a MEDAL switch event on EventBus.
 */
package app.room.dialog

import android.graphics.Color
import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog
import org.greenrobot.eventbus.EventBus

/**
 * 切换到勋章标签，更新标签颜色并发送切换事件。
 */
class MedalTabClickListener(
    private val dialog: RoomGiftDialog
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        RoomGiftDialog.setSelectItem(RoomGiftDialog.SelectItem.MEDAL)
        RoomGiftDialog.setCurrentItem(null)
        // In ARGB, the active tab is opaque white and the others are white at half alpha.
        dialog.getMedalTab().setTextColor(Color.parseColor("#ffffffff"))
        dialog.getAvatarTab().setTextColor(Color.parseColor("#80ffffff"))
        dialog.getMountTab().setTextColor(Color.parseColor("#80ffffff"))
        EventBus.getDefault().post(RoomGiftDialog.EventMedalAvatar(RoomGiftDialog.SelectItem.MEDAL))
    }
}
