/*
 * Click handler for a fan row's follow button, built per row with that row's FanInfo, position and
 * follow state.
 */
package app.myself.fragment

import android.view.View
import com.welvavan.http.model.myself.FanInfo
import com.welvavan.potato.fragment.myself.FanFragment

class FanFollowClickListener(private val fragment: FanFragment,
                             private val prompt: String,
                             private val isFollowed: Boolean,
                             private val info: FanInfo,
                             private val position: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // isFollowed is captured at creation: true calls unFollow, false calls follow, both with
        // the row's followedUserId and position.
        if (isFollowed) {
            fragment.unFollow(info.followedUserId, position)
        } else {
            fragment.follow(info.followedUserId, position)
        }
    }
}
