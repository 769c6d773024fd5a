/*
 * Posts a successful EventSendResp with the send response body on the default EventBus once a gift
 * send succeeds.
 */
package app.room.dialog

import com.garlerix.model.SendGiftResponse
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog
import org.greenrobot.eventbus.EventBus

/**
 * 发送礼物成功回调
 */
object GiftSentPoster : (SendGiftResponse) -> Unit {
    override fun invoke(body: SendGiftResponse) {
        EventBus.getDefault().post(RoomGiftDialog.EventSendResp(true, body))
    }
}
