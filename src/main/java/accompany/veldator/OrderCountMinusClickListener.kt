package accompany.veldator

import com.welvavan.potato.activity.veldator.AccompanyPlaceOnOrderActivity

/**
 * Each invocation passes one decrease request to the activity.
 */
class OrderCountMinusClickListener(private val activity: AccompanyPlaceOnOrderActivity): () -> Unit {
    override fun invoke() {
        activity.doOrderCountMinus()
    }
}
