/*
 * Sends the user into the voice room where a fan currently is. It works both as a one-argument
 * function on a Fans item and through the direct method.
 */
package app.friend.list2

import app.room.join.RoomJoinDispatcher
import com.weltaza.voice.Activity.MainActivity.MainFragmen.MessageListFragment.FansItemFragment

internal class FansLocationAction(private val fragment: FansItemFragment) : (FansItemFragment.Fans) -> Unit {

    override fun invoke(fans: FansItemFragment.Fans) {
        openFansLocation(fans)
    }

    /**
     * currentLocation must be non-null. A null value throws NullPointerException at the `!!`.
     * requireActivity() throws if the fragment is not attached.
     */
    fun openFansLocation(fans: FansItemFragment.Fans) {
        RoomJoinDispatcher.enterRoom(
            fragment.requireActivity(),
            fans.currentLocation!!.channelId,
            false,
            fans.followedUserId
        )
    }
}
