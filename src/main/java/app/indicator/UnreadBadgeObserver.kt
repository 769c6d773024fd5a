/*
 * Ignores the observed value and asks the home view model to refresh its unread data on each
 * change.
 */
package app.indicator

import androidx.lifecycle.Observer
import com.weltaza.voice.Activity.MainActivity.MainActivity

internal class UnreadBadgeObserver(private val activity: MainActivity) : Observer<Int?> {
    override fun onChanged(any : Int?) { MainActivity.getHomeViewModel(activity).refreshUnread() 
    }
}
