/*
 * Runs after a backpack gift is sent: it logs, then posts a send-result event on the default
 * EventBus for its subscribers.
 */
package app.room.dialog

import com.garlerix.model.SendGiftResponse
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog
import app.logging.LoggerDelegate
import org.greenrobot.eventbus.EventBus

object BackpackGiftSentHandler : (SendGiftResponse) -> Unit {

    override fun invoke(it: SendGiftResponse) {
        LoggerDelegate.info(RoomGiftDialog.TAG, "sendBackpackGift=======>")
        EventBus.getDefault().post(
            RoomGiftDialog.EventSendResp(
                true,
                it,
                2,
                RoomGiftDialog.giftNum == -1
            )
        )
    }
}
