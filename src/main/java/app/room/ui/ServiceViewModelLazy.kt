/*
 * Factory function that returns the UnreadCounterViewModel scoped to the RoomActivity;
 * ViewModelProvider hands back the same instance for each call while that store exists.
 */
package app.room.ui

import androidx.lifecycle.ViewModelProvider
import app.unread.counter.UnreadCounterViewModel
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class ServiceViewModelLazy(private val roomActivity: RoomActivity) :
    (() -> UnreadCounterViewModel) {
    override fun invoke(): UnreadCounterViewModel {
        return ViewModelProvider(roomActivity).get(
            UnreadCounterViewModel::class.java
        )
    }

}
