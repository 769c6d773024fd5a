/*
 * Routes each action from PlayWithSkillOrderListAdapter on the skill order list screen to a
 * destination. The destinations are the user's profile, the order-placing screen, a room, the
 * skill detail page, or playback of the item's sound. Every destination uses the list activity as
 * its context.
 */
package accompany.veldator

import obbenia.skill.detail.introduce.PlayWithSkillOrderListAdapter
import app.room.join.RoomJoinDispatcher
import app.util.NavigationUtil
import com.welvavan.http.model.SimpleRoomInfo
import com.welvavan.http.model.SimpleUserInfo
import com.welvavan.http.model.home.veldator.PlayWithSkillOrderInfo
import com.welvavan.potato.activity.veldator.AccompanyPlaceOnOrderActivity
import com.welvavan.potato.activity.veldator.AccompanySkillOrderListActivity
import com.welvavan.potato.activity.veldator.ObbeniaSkillDetailActivity

class AccompanySkillOrderItemClickListener(
    private val activity: AccompanySkillOrderListActivity
) : PlayWithSkillOrderListAdapter.PlayWithSkillOrderListAdapterListener {
    override fun onUserInfoClicked(userInfo: SimpleUserInfo) {
        NavigationUtil.openUserDetail(this.activity, userInfo.userId)
    }
    override fun onPlaceOnOrderClicked(skillOrderInfo: PlayWithSkillOrderInfo) {
        // Opens the order-placing screen for this item's owner and skill, identified by
        // userInfo.userId and skillId.
        AccompanyPlaceOnOrderActivity.start(
            this.activity,
            skillOrderInfo.userInfo.userId,
            skillOrderInfo.skillId
        )
    }
    override fun onOnRoomClicked(channelInfo: SimpleRoomInfo, userInfo: SimpleUserInfo) {
        // Enters the room by channelId and passes along the id of the user whose row was clicked.
        RoomJoinDispatcher.enterRoom(this.activity, channelInfo.channelId, false, userInfo.userId)
    }
    override fun onItemClicked(skillOrderInfo: PlayWithSkillOrderInfo) {
        // A missing sound URL is passed as an empty string rather than null, together with the
        // item itself, to the media helper owned by the activity.
        AccompanySkillOrderListActivity.getMediaPlayerHelperOf(this.activity).onMediaClicked(skillOrderInfo.sound.soundUrl ?: "", skillOrderInfo)
    }
    override fun onSkillClicked(userInfo: SimpleUserInfo, skillId: Int) {
        ObbeniaSkillDetailActivity.start(
            this.activity,
            userInfo.userId,
            skillId
        )
    }
}
