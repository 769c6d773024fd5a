package com.weltaza.voice.Activity.MainActivity.MainFragmen.MessageListFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.db.DatabaseProxy
import app.chat.db2.ChatInfo
import app.config3.GroupKeys
import app.friend.list2.FollowingDataObserver
import app.friend.list2.MessageListObserver
import app.room.join.RoomJoinDispatcher
import app.util3.JsonHelper
import app.viewmodel.chat.NewChattingViewModel
import com.welvavan.http.model.FollowingUserInRoom
import com.welvavan.http.model.SystemMessage
import com.welvavan.http.model.SystemTextImageMessageContent
import com.welvavan.potato.activity.order.DispatchOrderActivity
import com.welvavan.potato.activity.union.UnionMessageActivity
import com.weltaza.voice.Activity.PrivateChatActivity.PrivateChatActivity
import com.weltaza.voice.Activity.PrivateChatActivity.SystemMessageActivity
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.GlideUtils

/**
 * The message page's first tab (MessagePageFragment): the followed users who are in a room now, then
 * the system conversation and the other conversations of the chat database, newest first. A user in
 * a room joins that room; a conversation opens its private chat.
 */
class MessageItemFragment : Fragment(R.layout.fragment_message_item) {
    companion object {
        fun newInstance() = MessageItemFragment()
    }

    private val viewModel: NewChattingViewModel by viewModels()
    internal val adapter = ConversationAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.rv_message).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@MessageItemFragment.adapter
        }
        viewModel.getFollowingLiveData().observe(viewLifecycleOwner, MessageListObserver<Any>(this))
    }

    override fun onResume() {
        super.onResume()
        viewModel.getFollowingUserInRoom().observe(viewLifecycleOwner, FollowingDataObserver<Any>(this))
    }

    internal inner class ConversationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var users: List<FollowingUserInRoom> = emptyList()
        private var chats: List<ChatInfo> = emptyList()

        fun setChatList(list: List<ChatInfo>) {
            // The system conversation always heads the conversations, before any system message is stored too, as MessageListBinder lists it.
            chats = listOf(list.find { it.contactId == GroupKeys.GUILD_ID } ?: ChatInfo().apply { contactId = GroupKeys.GUILD_ID; title = "系统消息" }) +
                list.filter { it.contactId != GroupKeys.GUILD_ID }
            notifyDataSetChanged()
        }

        fun setFollowingUsers(data: List<FollowingUserInRoom>) {
            users = data
            notifyDataSetChanged()
        }

        override fun getItemCount() = users.size + chats.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_message_conversation, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = holder.itemView
            val content = item.findViewById<TextView>(R.id.tv_content)
            val unread = item.findViewById<TextView>(R.id.tv_unread)
            if (position < users.size) {
                val user = users[position]
                item.findViewById<TextView>(R.id.tv_title).text = user.nickname
                content.text = "房间中"
                unread.visibility = View.GONE
                GlideUtils.commonLoadRectangleImage(user.avatarUrl, item.findViewById<ImageView>(R.id.iv_icon))
                item.setOnClickListener { RoomJoinDispatcher.enterRoom(requireActivity(), user.channelId, false, user.userId) }
            } else {
                val chat = chats[position - users.size]
                item.findViewById<TextView>(R.id.tv_title).text = chat.title
                // A system message is stored as its SystemMessage JSON: the row shows its text.
                content.text = if (chat.contactId != GroupKeys.GUILD_ID) chat.content else runCatching {
                    JsonHelper.fromJson(JsonHelper.fromJson(chat.content, SystemMessage::class.java)!!.content, SystemTextImageMessageContent::class.java)!!.messageContent
                }.getOrDefault(chat.content)
                unread.text = chat.unreadNum.toString()
                unread.visibility = if (chat.unreadNum > 0) View.VISIBLE else View.GONE
                GlideUtils.commonLoadRectangleImage(chat.iconUrl, item.findViewById<ImageView>(R.id.iv_icon))
                item.setOnClickListener {
                    // The system, guild and dispatch conversations open their own screens, as MessageListBinder routes them.
                    when (chat.contactId) {
                        GroupKeys.GUILD_ID -> SystemMessageActivity.start(requireContext())
                        GroupKeys.GUILD_CACHE_KEY -> UnionMessageActivity.launch(requireContext())
                        GroupKeys.ACCOMPANY_CACHE_KEY -> DispatchOrderActivity.start(requireContext())
                        else -> return@setOnClickListener PrivateChatActivity.start(requireContext(), chat.contactId, chat.title, chat.iconUrl)
                    }
                    DatabaseProxy.chatInfoDao().makeMessageRead(chat.contactId)
                }
            }
        }
    }
}
