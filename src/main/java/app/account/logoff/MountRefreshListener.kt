/*
 * Answers a pull-to-refresh gesture on the mount screen by asking the fragment to request its
 * mount list again.
 */
package app.account.logoff

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welvavan.potato.fragment.UserMountFragment

internal class MountRefreshListener(
    private val fragment: UserMountFragment
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        UserMountFragment.callRequestMounts(fragment)
    }
}
