/*
 * Toggles follow state for a room user and picks the action from the button's current text. The
 * exact follow label sends a follow request, and any other text sends an unfollow. Each callback
 * gets this click so it can reach followText.
 */
package app.room.ui

import android.view.View
import android.widget.TextView
import app.channel.UserModels
import app.room.data.FollowRepository
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class FollowButtonClick(
    private val activity: RoomActivity,
    val followText: TextView,
    private val userItem: UserModels.RoomUserItem
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The comparison is an exact text match, so followText must show precisely this label for
        // a follow to be sent.
        if (followText.text == "+关注") {
            FollowRepository.from(activity).follow(
                userItem.user.userId,
                FollowStateCallback(this)
            )
        } else {
            FollowRepository.from(activity).unfollow(
                userItem.user.userId,
                FollowTextUpdater(this)
            )
        }
    }
}
