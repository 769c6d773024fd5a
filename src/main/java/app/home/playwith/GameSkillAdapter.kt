/*
 * Routes clicks from the play-with skill order list to their targets: the skill detail screen,
 * media playback through the tab fragment's helper, room entry, the order placement screen and the
 * user profile. Each handler gets its Context or Activity from the fragment at click time, so a
 * click must arrive while the fragment is attached, or requireContext and requireActivity throw
 * IllegalStateException.
 */
package app.home.playwith

import obbenia.skill.detail.introduce.PlayWithSkillOrderListAdapter
import app.room.join.RoomJoinDispatcher
import app.util.NavigationUtil
import com.welvavan.http.model.SimpleRoomInfo
import com.welvavan.http.model.SimpleUserInfo
import com.welvavan.http.model.home.veldator.PlayWithSkillOrderInfo
import com.welvavan.potato.activity.veldator.AccompanyPlaceOnOrderActivity
import com.welvavan.potato.activity.veldator.ObbeniaSkillDetailActivity
import com.weltaza.voice.Activity.MainActivity.fragment.HomePlayWithTabFragment

class GameSkillAdapter(private val fragment: HomePlayWithTabFragment) : PlayWithSkillOrderListAdapter.PlayWithSkillOrderListAdapterListener {

    override fun onSkillClicked(userInfo: SimpleUserInfo, position: Int) {
        ObbeniaSkillDetailActivity.start(fragment.requireContext(), userInfo.userId, position)
    }

    override fun onItemClicked(skillOrderInfo: PlayWithSkillOrderInfo) {
        // A null sound URL is passed as an empty string, and the whole order info goes to the
        // helper along with it.
        fragment.mediaPlayerAdapterHelper.onMediaClicked(skillOrderInfo.sound.soundUrl ?: "", skillOrderInfo)
    }

    override fun onOnRoomClicked(channelInfo: SimpleRoomInfo, userInfo: SimpleUserInfo) {
        RoomJoinDispatcher.enterRoom(
            fragment.requireActivity(),
            channelInfo.channelId,
            false,
            userInfo.userId
        )
    }

    override fun onPlaceOnOrderClicked(skillOrderInfo: PlayWithSkillOrderInfo) {
        // The accompany user is the owner of the tapped skill order, taken from the order's own
        // userInfo.
        AccompanyPlaceOnOrderActivity.start(
            fragment.requireContext(),
            accompanyUserId = skillOrderInfo.userInfo.userId,
            skillID = skillOrderInfo.skillId
        )
    }

    override fun onUserInfoClicked(userInfo: SimpleUserInfo) {
        NavigationUtil.openUserDetail(fragment.requireContext(), userInfo.userId)
    }
}
