/*
 * Flips the shared microphone between open and closed, calling prepareMic first and then
 * refreshing the mic display. A member who cannot send audio gets a toast and nothing changes.
 */
package app.room.ui

import android.view.View
import app.common.MicController
import app.util.ToastUtil
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class MicToggleClick(private val activity: RoomActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (!activity.getSelfMember().canSendAudio) {
            ToastUtil.showShort("当前处于禁麦状态")
            return
        }
        activity.prepareMic()
        MicController.getInstance().setMicOpen(!MicController.getInstance().isMicOpen())
        activity.refreshMicState()
    }
}
