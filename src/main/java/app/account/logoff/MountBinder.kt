/*
 * Binds a chosen mount to the bottom action bar. It shows the bar, passes the mount and selection
 * flag to the fragment's text-selection handler and wires the use button to flip the mount's
 * showing state. It also shows validTimes in the expiry field.
 */
package app.account.logoff

import android.view.View
import com.welvavan.http.model.UserMount
import com.welvavan.potato.fragment.UserMountFragment

internal class MountBinder(
    private val fragment: UserMountFragment
) : (UserMount, Boolean) -> Unit {
    override fun invoke(
        mount: UserMount,
        isSelected: Boolean
    ) {
        fragment.binding.clBottom.visibility = View.VISIBLE
        UserMountFragment.callSelectText(fragment, mount, isSelected)
        fragment.binding.tvUsing.setOnClickListener {
            // showing is read at tap time, so each tap requests the opposite of the mount's
            // current state.
            UserMountFragment.callUpdateUserMount(fragment, mount, !mount.showing)
        }
        fragment.binding.tvExpire.text = mount.validTimes
    }
}
