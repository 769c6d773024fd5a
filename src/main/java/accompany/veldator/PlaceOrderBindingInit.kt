/*
 * Returns the place-order screen's binding by calling the activity's bindContentView with the
 * place-on-order layout, typed as the place-order binding class.
 */
package accompany.veldator

import com.welvavan.potato.activity.veldator.AccompanyPlaceOnOrderActivity
import app.databinding.ActivityAccompanyPlaceOrderBinding
import com.weltaza.voice.R

class PlaceOrderBindingInit(private val activity: AccompanyPlaceOnOrderActivity): () -> ActivityAccompanyPlaceOrderBinding {
    override fun invoke(): ActivityAccompanyPlaceOrderBinding {
        return activity.bindContentView<ActivityAccompanyPlaceOrderBinding>(R.layout.activity_accompany_place_on_order)
    }
}
