/*
 * Each invocation passes one increase request to the place-order activity.
 */
package accompany.veldator

import com.welvavan.potato.activity.veldator.AccompanyPlaceOnOrderActivity

class OrderCountPlusClickListener(private val activity: AccompanyPlaceOnOrderActivity): () -> Unit {
    override fun invoke() {
        activity.doOrderCountPlus()
    }
}
