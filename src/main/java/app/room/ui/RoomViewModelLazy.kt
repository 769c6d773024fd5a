/*
 * Factory function that fetches the GiftListLoader view model scoped to the RoomActivity, so
 * repeated calls get the same instance while the activity's store exists.
 */
package app.room.ui

import androidx.lifecycle.ViewModelProvider
import app.room.gift.GiftListLoader
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class RoomViewModelLazy(private val roomActivity: RoomActivity) : (() -> GiftListLoader) {
    override fun invoke(): GiftListLoader {
        return ViewModelProvider(roomActivity).get(
            GiftListLoader::class.java
        )
    }

}
