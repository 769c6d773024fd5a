/*
 * Reports a failed gift send by posting a failed EventSendResp with the message on the default
 * EventBus; the code is ignored.
 */
package app.room.dialog

import app.channel.ResultCode
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog
import org.greenrobot.eventbus.EventBus

/**
 * 发送失败回调
 */
object GiftErrorEventPoster : (ResultCode, String) -> Unit {
    override fun invoke(code: ResultCode, msg: String) {
        EventBus.getDefault().post(RoomGiftDialog.EventSendResp(false, msg))
    }
}
