/*
 * Turns each chat record whose msgType isn't 0 into a dispatch message parsed from its JSON
 * content. The message is appended to the adapter, the list scrolls to the new last row, and a
 * statistics event is logged.
 */
package app.order.action

import androidx.lifecycle.Observer
import app.chat.db2.ChatInfo
import app.net.http.GsonHolder
import com.welvavan.http.model.order.DispatchMessageBean
import com.welvavan.potato.fragment.order.DispatchOrderFragment

internal class DispatchMessageObserver<T>(
    private val fragment: DispatchOrderFragment,
) : Observer<ChatInfo> {

    override fun onChanged(value: ChatInfo) {
        if (value.msgType == 0) {
            return
        }
        // An exception from parsing or the view calls is caught and printed, so one bad record is
        // skipped rather than ending the observer.
        try {
            val message = GsonHolder.instance.fromJson(value.content, DispatchMessageBean::class.java)
            DispatchOrderFragment.getAdapter(fragment).add(message)
            DispatchOrderFragment.getBinding(fragment).rv.scrollToPosition(
                DispatchOrderFragment.getAdapter(fragment).itemCount - 1
            )
            DispatchOrderFragment.getStatistics(fragment).onEvent("shupian_accompany_10001")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
