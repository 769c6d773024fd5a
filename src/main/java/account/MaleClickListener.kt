/*
 * Selects male on the profile setup screen: shows the man icon as selected and the woman icon as
 * not, stores the gender, and rechecks the submit button's background.
 */
package account

import android.view.View
import com.welvavan.potato.activity.LoginActivity
import com.weltaza.voice.R
import app.channel.UserModels

internal class MaleClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(it: View?) {
        with(activity) {
            mIvSexMan.setImageResource(R.drawable.set_info_select_man_sel)
            mIvSexWoman.setImageResource(R.drawable.set_info_select_woman_notsel)
            mUserGender = UserModels.Gender.Male
            checkInputForSetInfoBtnBg()
        }
    }
}
