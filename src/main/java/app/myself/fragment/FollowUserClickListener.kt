/*
 * Click handler for a followed user's row button: it passes that row's followingUserId and
 * position, both captured when the listener is created, to handleFollowActionFor.
 */
package app.myself.fragment

import android.view.View
import com.welvavan.http.model.myself.FollowInfo
import com.welvavan.potato.fragment.myself.FollowFragment

class FollowUserClickListener(private val fragment: FollowFragment,
                              private val info: FollowInfo,
                              private val position: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.handleFollowActionFor(info.followingUserId, position)
    }
}
