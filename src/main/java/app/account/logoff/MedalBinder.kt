/*
 * Binds a chosen medal to the bottom action bar. It labels the toggle button with the action
 * opposite to the medal's current showing state and wires the button to request that change. It
 * also shows the medal's expiry text.
 */
package app.account.logoff

import android.view.View
import com.welvavan.http.model.UserMedal
import com.welvavan.potato.fragment.UserMedalFragment

internal class MedalBinder(
    private val fragment: UserMedalFragment
) : (UserMedal) -> Unit {
    override fun invoke(medal: UserMedal) {
        fragment.binding.clBottom.visibility = View.VISIBLE
        fragment.binding.tvUsing.text = if (medal.showing) "隐藏" else "显示"
        fragment.binding.tvUsing.setOnClickListener {
            // The negation is evaluated at tap time, so a medal with showing = true asks to become
            // hidden.
            UserMedalFragment.callUpdateUserMedal(fragment, medal, !medal.showing)
        }
        fragment.binding.tvExpire.text = medal.expire
    }
}
