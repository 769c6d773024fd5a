/*
 * Each invocation asks the place-order activity to submit the order through doSubmitOrder.
 */
package accompany.veldator

import com.welvavan.potato.activity.veldator.AccompanyPlaceOnOrderActivity

class SubmitButtonClickListener(private val activity: AccompanyPlaceOnOrderActivity) : () -> Unit {
    override fun invoke() {
        activity.doSubmitOrder()
    }
}
