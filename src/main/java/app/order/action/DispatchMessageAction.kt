/*
 * Function object taking one dispatch message. Calling invoke and calling onMessageReceived follow
 * the same path, each passing the message to the fragment's showMessage.
 */
package app.order.action

import com.welvavan.http.model.order.DispatchMessageBean
import com.welvavan.potato.fragment.order.DispatchOrderFragment

internal class DispatchMessageAction(
    private val fragment: DispatchOrderFragment,
) : ((DispatchMessageBean) -> Unit) {

    override fun invoke(message: DispatchMessageBean) {
        onMessageReceived(message)
    }

    fun onMessageReceived(message: DispatchMessageBean) {
        DispatchOrderFragment.showMessage(fragment, message)
    }

}
