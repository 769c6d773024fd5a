/*
 * Returns the activity-scoped UnreadCounterViewModel, and repeated calls get the same instance
 * while the activity's ViewModelStore lives.
 */
package app.indicator

import androidx.lifecycle.ViewModelProvider
import app.unread.counter.UnreadCounterViewModel
import com.weltaza.voice.Activity.MainActivity.MainActivity

internal class HomeViewModelProvider(private val activity: MainActivity) : Function0<UnreadCounterViewModel> {
    override fun invoke(): UnreadCounterViewModel {
        return ViewModelProvider(activity).get(UnreadCounterViewModel::class.java)
    }
}
