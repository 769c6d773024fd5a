/*
 * Hides the medal screen's bottom action bar; the medal argument is ignored.
 */
package app.account.logoff

import android.view.View
import com.welvavan.http.model.UserMedal
import com.welvavan.potato.fragment.UserMedalFragment

internal class MedalHideAction(
    private val fragment: UserMedalFragment
) : (UserMedal) -> Unit {
    override fun invoke(medal: UserMedal) {
        fragment.binding.clBottom.visibility = View.GONE
    }
}
