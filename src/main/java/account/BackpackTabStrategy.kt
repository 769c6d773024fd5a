/*
 * Supplies the tab titles for the backpack screen's TabLayoutMediator by mapping each tab position
 * to a string.
 */
package account

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welvavan.potato.activity.UserBackpackActivity
import com.weltaza.voice.R
import app.util2.ResourceUtils

private class BackpackTabStrategy(private val activity: UserBackpackActivity) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The medal, avatar-frame and mount positions read their titles through the activity. Any
        // other position falls back to the order-coupon string from ResourceUtils.
        tab.text = when (position) {
            UserBackpackActivity.TAB_MEDAL -> activity.getString(R.string.ubp_medal)
            UserBackpackActivity.TAB_AVATAR_FRAME -> activity.getString(R.string.ubp_avatar_frame)
            UserBackpackActivity.TAB_MOUNT -> activity.getString(R.string.ubp_mount)
            else -> ResourceUtils.getString(R.string.veldator_order_coupon)
        }
    }
}
