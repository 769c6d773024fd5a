/*
 * Selects female on the profile setup screen: shows the woman icon as selected and the man icon as
 * not, stores the gender, and rechecks the submit button's background.
 */
package account

import android.view.View
import app.channel.UserModels
import com.welvavan.potato.activity.LoginActivity
import com.weltaza.voice.R

internal class FemaleClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(it: View?) {
        with(activity) {
            mIvSexMan.setImageResource(R.drawable.set_info_select_man_notsel)
            mIvSexWoman.setImageResource(R.drawable.set_info_select_woman_sel)
            mUserGender = UserModels.Gender.Female
            checkInputForSetInfoBtnBg()
        }
    }
}
