package com.weltaza.voice.Activity.RoomActivity.DialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.channel.ServiceLocator
import app.room.ui.FollowButtonClick
import app.room.ui.PrivateChatClick
import app.room.ui.ReportUserClickListener
import app.room.ui.UserInfoClick
import app.util3.ToastUtils
import com.weltaza.voice.Activity.RoomActivity.RoomActivity
import com.weltaza.voice.R

/** The room's user card (RoomActivity.showUserCard): a user's name and id (rest/user/view), follow, private chat in the room, their page, report. */
class UserInfoDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_user_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity() as RoomActivity
        ServiceLocator.getUserModels().fetchUserInfo(requireArguments().getString(USER_ID)!!, { item ->
            if (!isAdded) return@fetchUserInfo
            view.findViewById<TextView>(R.id.tv_card_name).text = item.user.nickname
            view.findViewById<TextView>(R.id.tv_card_id).text = getString(R.string.room_id_format, item.user.accountId.toString())
            val follow = view.findViewById<TextView>(R.id.tv_card_follow)
            follow.text = getString(if (item.isFollowing) R.string.room_card_unfollow else R.string.room_card_follow)
            follow.setOnClickListener(FollowButtonClick(activity, follow, item))
            view.findViewById<View>(R.id.tv_card_private_chat).setOnClickListener(PrivateChatClick(activity, item))
            view.findViewById<View>(R.id.tv_card_user_info).setOnClickListener(UserInfoClick(activity, item))
            view.findViewById<View>(R.id.tv_card_report).setOnClickListener(ReportUserClickListener(activity, item))
        }, { _, message ->
            ToastUtils.showShort(message)
            if (isAdded) dismiss()
        })
    }

    companion object {
        const val TAG = "UserInfoDialog"
        private const val USER_ID = "userId"

        fun newInstance(userId: String) = UserInfoDialog().apply { arguments = Bundle().apply { putString(USER_ID, userId) } }
    }
}
