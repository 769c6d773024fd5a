/*
 * Supplies the user detail screen's view binding by inflating its layout through the activity when
 * invoked.
 */
package app.userdetail.ui

import app.databinding.ActivityUserDetailBinding
import com.welvavan.potato.activity.userdetail.UserDetailActivity
import com.weltaza.voice.R

class UserDetailBindingInit(val activity: UserDetailActivity) :
        Function0<ActivityUserDetailBinding> {
    override fun invoke(): ActivityUserDetailBinding {
        return activity.getViewBinding(R.layout.activity_user_detail)
    }
}
