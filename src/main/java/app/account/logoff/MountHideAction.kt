/*
 * Hides the mount screen's bottom action bar; the mount argument is ignored.
 */
package app.account.logoff

import android.view.View
import com.welvavan.http.model.UserMount
import com.welvavan.potato.fragment.UserMountFragment

internal class MountHideAction(
    private val fragment: UserMountFragment
) : (UserMount) -> Unit {
    override fun invoke(item: UserMount) {
        fragment.binding.clBottom.visibility = View.GONE
    }
}
