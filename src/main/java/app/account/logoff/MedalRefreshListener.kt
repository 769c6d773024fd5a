/*
 * Answers a pull-to-refresh gesture on the medal screen by asking the fragment to request its
 * medal list again.
 */
package app.account.logoff

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welvavan.potato.fragment.UserMedalFragment

internal class MedalRefreshListener(
    private val fragment: UserMedalFragment
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        UserMedalFragment.callRequestMedals(fragment)
    }
}
