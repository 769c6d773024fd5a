/*
 * Wraps a deferred call to startPlaceOnOrderInternal, with the selection and text captured at
 * construction, so it can run as a Runnable.
 */
package accompany.veldator

import com.welvavan.potato.activity.veldator.AccompanyPlaceOnOrderActivity

class AccompanyPlaceOnTask(
    private val activity: AccompanyPlaceOnOrderActivity,
    private val target: AccompanyPlaceOnOrderActivity.OrderSelectedInfo,
    private val text: String
) : Runnable {
    override fun run() {
        activity.startPlaceOnOrderInternal(target, text)
    }
}
