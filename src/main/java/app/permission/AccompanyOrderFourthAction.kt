/*
 * A no-argument function that, each time it runs, passes the stored order bean and message to
 * accompanyConfirmOrderImpl on orderActionCallback's fragment.
 */
package app.permission

import app.chat.db.message.Message2
import com.garlerix.model.ChatAccompanyOrderBean

internal class AccompanyOrderFourthAction(
    private val orderActionCallback: OrderActionCallback,
    private val orderBean: ChatAccompanyOrderBean,
    private val callback: Message2,
) : () -> Unit {
    override fun invoke() {
        orderActionCallback.fragment.accompanyConfirmOrderImpl(orderBean, callback)
    }
}
