package accompany.veldator

import com.welvavan.potato.activity.veldator.AccompanyPlaceOnOrderActivity

/**
 * Each invocation closes the place-order activity.
 */
class OrderCountMinusClickListener(private val activity: AccompanyPlaceOnOrderActivity): () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
