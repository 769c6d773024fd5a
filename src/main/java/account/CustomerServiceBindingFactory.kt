/*
 * Supplies the customer service screen's binding on demand by asking the activity for the cached
 * data binding of its layout.
 */
package account

import app.databinding.CustomerServiceBinding
import com.welvavan.potato.activity.CustomerServiceActivity
import com.weltaza.voice.R

class CustomerServiceBindingFactory(private val activity: CustomerServiceActivity) : () -> CustomerServiceBinding {

    override fun invoke(): CustomerServiceBinding {
        return activity.findCachedViewDataBinding(R.layout.activity_customer_service)
    }

}
