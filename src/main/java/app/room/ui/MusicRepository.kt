/*
 * Function object that calls the activity's onMusicAction each time it is invoked.
 */
package app.room.ui

import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class MusicRepository(private val activity: RoomActivity) : () -> Unit {
    override fun invoke() {
        activity.onMusicAction()
    }
}
