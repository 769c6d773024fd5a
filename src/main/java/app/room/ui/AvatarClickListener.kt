/*
 * Click handler for an avatar view: it calls disableTemporarily on that view with 1200 ms, then
 * opens the user card for the activity's current user.
 */
package app.room.ui

import android.view.View
import app.text.disableTemporarily
import com.google.android.material.imageview.ShapeableImageView
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class AvatarClickListener(
    private val activity: RoomActivity,
    private val avatarView: ShapeableImageView
) : View.OnClickListener {
    override fun onClick(v: View) {
        avatarView.disableTemporarily(1200L)
        activity.showUserCard(activity.getCurrentUser().userId)
    }
}
