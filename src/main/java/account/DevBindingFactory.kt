/*
 * Lazily provides the developer screen's binding from the activity's cached data binding for its
 * layout.
 */
package account

import app.databinding.ActivityDevBinding
import com.welvavan.potato.activity.DevActivity
import com.weltaza.voice.R

class DevBindingFactory(private val activity: DevActivity) : () -> ActivityDevBinding {

    override fun invoke(): ActivityDevBinding {
        return activity.findCachedViewDataBinding(R.layout.activity_dev)
    }

}
