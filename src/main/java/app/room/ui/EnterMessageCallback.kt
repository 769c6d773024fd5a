/*
 * Result callback for an entry message request, usable as a plain (Boolean, String) function.
 * Success refreshes that message in the activity's message adapter, and failure shows the returned
 * text as a toast.
 */
package app.room.ui

import app.util.ToastUtil
import com.welvavan.potato.data.room.adapter.EnterRoomMessageBean

class EnterMessageCallback(
    private val owner: EnterMessageCallbackOwner,
    private val enterMessage: EnterRoomMessageBean
) : (Boolean, String) -> Unit {
    override fun invoke(success: Boolean, msg: String) {
        handleResult(success, msg)
    }

    fun handleResult(success: Boolean, msg: String) {
        if (success) {
            owner.activity.getMessageAdapter().updateEnterMessage(enterMessage)
        } else {
            ToastUtil.showShort(msg)
        }
    }
}
