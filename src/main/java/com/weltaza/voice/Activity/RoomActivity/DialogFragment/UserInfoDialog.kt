/*
 * Builds a user card from the RoomUserItem given to newInstance and binds each action button to a
 * listener that gets the activity and the item. A management section is shown only when the viewer
 * is the owner or an admin of the card's room and the user is another member who is not the owner.
 * Inside that section, the blacklist and admin rows are shown to the owner alone. The mic and chat
 * rows offer the opposite of the member's current permission.
 */
package com.weltaza.voice.Activity.RoomActivity.DialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.channel.RoomSession
import app.channel.UserModels
import app.room.ui.BlockJoinClickListener
import app.room.ui.BlockUserClickListener
import app.room.ui.DismissClickListener
import app.room.ui.EnterRoomClickListener
import app.room.ui.FollowButtonClick
import app.room.ui.KickUserClickListener
import app.room.ui.PrivateChatClick
import app.room.ui.ReportUserClickListener
import app.room.ui.SeatUserClickListener
import app.room.ui.SetAdminClickListener
import app.room.ui.SetAudioPermissionClickListener
import app.room.ui.SetMessagePermissionClickListener
import app.room.ui.UserInfoClick
import com.weltaza.voice.Activity.RoomActivity.RoomActivity
import com.weltaza.voice.R

/**
 * The room's user card (RoomActivity.showUserMenu, rest/user/view): a user's name and id, follow, private chat in the room,
 * their page, report, a gift to them, their room, block (屏蔽) and close; for the owner or an admin, on another member of
 * the room (the card's userInChannel), kick, blacklist, admin, mic and chat bans.
 */
class UserInfoDialog : DialogFragment() {
    /** The user the card shows; a card recreated without it closes. */
    private var item: UserModels.RoomUserItem? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_user_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast assumes the card is shown over RoomActivity; any other host throws
        // ClassCastException.
        val activity = requireActivity() as RoomActivity
        // dismiss() returns Unit, so this line both closes the card and leaves onViewCreated.
        val item = item ?: return dismiss()
        view.findViewById<TextView>(R.id.tv_card_name).text = item.user.nickname
        view.findViewById<TextView>(R.id.tv_card_id).text = getString(R.string.room_id_format, item.user.accountId.toString())
        val follow = view.findViewById<TextView>(R.id.tv_card_follow)
        // The label names the action a tap takes: unfollow when already following, follow
        // otherwise.
        follow.text = getString(if (item.isFollowing) R.string.room_card_unfollow else R.string.room_card_follow)
        follow.setOnClickListener(FollowButtonClick(activity, follow, item))
        view.findViewById<View>(R.id.tv_card_private_chat).setOnClickListener(PrivateChatClick(activity, item))
        view.findViewById<View>(R.id.tv_card_user_info).setOnClickListener(UserInfoClick(activity, item))
        view.findViewById<View>(R.id.tv_card_report).setOnClickListener(ReportUserClickListener(activity, item))
        view.findViewById<View>(R.id.tv_card_gift).setOnClickListener(SeatUserClickListener(activity, item))
        view.findViewById<View>(R.id.tv_card_enter_room).apply {
            // Shown only when the item names a room the user is in.
            visibility = if (item.channelId != null) View.VISIBLE else View.GONE
            setOnClickListener(EnterRoomClickListener(activity, item))
        }
        view.findViewById<View>(R.id.tv_card_block).setOnClickListener(BlockUserClickListener(activity, item))
        view.findViewById<View>(R.id.tv_card_close).setOnClickListener(DismissClickListener(activity))
        val member = item.userInChannel
        val self = activity.getSelfMember()
        val manager = self.role == RoomSession.MemberRole.Owner || self.role == RoomSession.MemberRole.Admin
        // If any check fails, the method returns and ll_card_manage keeps the visibility set in
        // the layout. Example: an admin opening another admin's card passes, since only the owner
        // is excluded, and gets kick, mic and chat but not the owner's rows.
        if (member == null || !manager || item.channelId != activity.getCurrentChannel().channelId || member.userId == self.userId || member.role == RoomSession.MemberRole.Owner) return
        view.findViewById<View>(R.id.ll_card_manage).visibility = View.VISIBLE
        view.findViewById<View>(R.id.tv_card_kick).setOnClickListener(KickUserClickListener(activity, item, member))
        // The blacklist and the admins are the owner's.
        val owner = if (self.role == RoomSession.MemberRole.Owner) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.tv_card_block_join).apply { visibility = owner; setOnClickListener(BlockJoinClickListener(activity, member)) }
        view.findViewById<TextView>(R.id.tv_card_admin).apply {
            visibility = owner
            // The text names the change a tap makes: turning admin off for an admin, on for anyone
            // else.
            setText(if (member.role == RoomSession.MemberRole.Admin) R.string.room_card_admin_off else R.string.room_card_admin_on)
            setOnClickListener(SetAdminClickListener(activity, member))
        }
        view.findViewById<TextView>(R.id.tv_card_mic).apply {
            // A member who can speak sees the ban label and a banned member sees allow; the chat
            // row below follows the same rule.
            setText(if (member.canSendAudio) R.string.room_card_mic_ban else R.string.room_card_mic_allow)
            setOnClickListener(SetAudioPermissionClickListener(activity, member))
        }
        view.findViewById<TextView>(R.id.tv_card_chat).apply {
            setText(if (member.canSendMessage) R.string.room_card_chat_ban else R.string.room_card_chat_allow)
            setOnClickListener(SetMessagePermissionClickListener(activity, member))
        }
    }

    companion object {
        const val TAG = "UserInfoDialog"

        /**
         * The item is set on the instance rather than in the arguments, so it is not restored with
         * the fragment.
         */
        fun newInstance(item: UserModels.RoomUserItem) = UserInfoDialog().apply { this.item = item }
    }
}
