/*
 * Opens the customer service screen from MessagePageFragment.
 */
package app.friend.list2

import com.welvavan.potato.activity.CustomerServiceActivity
import com.weltaza.voice.Activity.MainActivity.MainFragmen.MessageListFragment.MessagePageFragment

internal class ServiceOpenAction(
    private val fragment: MessagePageFragment
) : () -> Unit {
    override fun invoke() {
        // requireContext() throws if the fragment is not attached when the action runs.
        CustomerServiceActivity.start(fragment.requireContext())
    }
}
