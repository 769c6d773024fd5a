/*
 * Posts a successful EventSendResp carrying the lucky bag send response on the default EventBus,
 * the same event type gift sends use.
 */
package app.room.dialog

import com.garlerix.model.SendLuckyBagResponse
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog
import org.greenrobot.eventbus.EventBus

/**
 * 发送红包成功回调
 */
object LuckyBagSentPoster : (SendLuckyBagResponse) -> Unit {
    override fun invoke(body: SendLuckyBagResponse) {
        EventBus.getDefault().post(RoomGiftDialog.EventSendResp(true, body))
    }
}
