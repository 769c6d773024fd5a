/*
 * Supplies the user backpack screen's binding on demand from the activity's cached data binding
 * for its layout.
 */
package account

import app.databinding.ActivityUserBackpackBinding
import com.welvavan.potato.activity.UserBackpackActivity
import com.weltaza.voice.R

class UserBackpackBindingFactory(private val activity: UserBackpackActivity) : () -> ActivityUserBackpackBinding {

    override fun invoke(): ActivityUserBackpackBinding {
        return activity.findCachedViewDataBinding(R.layout.activity_user_backpack)
    }

}
