/*
 * Handles taps from the skill introduction adapter. A room tap enters that channel from the
 * fragment's activity, passing the fragment's user id. A skill tap plays the skill's sound through
 * the fragment's media helper.
 */
package app.veldator.detail

import app.room.join.RoomJoinDispatcher
import com.welvavan.http.model.SimpleRoomInfo
import com.welvavan.http.model.home.veldator.ObbeniaSkillDetailItemInfo
import com.welvavan.potato.fragment.veldator.ObbeniaSkillDetailTabFragment
import obbenia.skill.detail.introduce.ObbeniaSkillDetailItemIntroduceAdapter

class SkillItemClickListener(
    private val fragment: ObbeniaSkillDetailTabFragment
) : ObbeniaSkillDetailItemIntroduceAdapter.SkillDetailItemIntroduceAdapterListener {
    override fun onRoomClick(channelInfo: SimpleRoomInfo) {
        RoomJoinDispatcher.enterRoom(
            fragment.requireActivity(),
            channelInfo.channelId,
            false,
            fragment.userId
        )
    }

    override fun onSkillDetailClick(detailItemInfo: ObbeniaSkillDetailItemInfo) {
        fragment.mediaPlayerAdapterHelper.onMediaClicked(
            playerUrl = detailItemInfo.skillInfo.sound.soundUrl ?: "",
            positionHolderTag = detailItemInfo
        )
    }
}
