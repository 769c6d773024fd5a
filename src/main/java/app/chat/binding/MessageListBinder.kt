/*
 * Binds a message screen's two lists, a row of followed users in rooms and the chat list, and
 * sends taps on chat rows to a screen that depends on the mode. bind stores the view binding and
 * builds fresh adapters; updateChatList and updateUserList push data only while a binding is held,
 * and unBind detaches the adapters and drops it. In fragment mode each destination opens as a
 * child dialog or fragment of the host, otherwise as an Activity. Chat data passes through
 * filterMessages, which hides entries by guild, user and setting flags and keeps the "10001" entry
 * at the top.
 */
package app.chat.binding

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import app.chat.ChatDatabase
import app.chat.db2.ChatInfo
import app.channel.ServiceLocator
import app.chat.list.adapter.PeerMessageAdapter
import app.databinding.FragmentMessageItemBinding
import app.medal.room.RoomFollowController
import app.text.disableTemporarily
import app.util2.ScreenUtils
import com.welvavan.http.model.FollowingUserInRoom
import com.welvavan.potato.activity.order.DispatchOrderActivity
import com.welvavan.potato.activity.union.UnionMessageActivity
import com.welvavan.potato.fragment.order.DispatchOrderFragment
import com.welvavan.potato.view.dialog.union.UnionMessageDialog
import com.weltaza.voice.Activity.PrivateChatActivity.PrivateChatActivity
import com.weltaza.voice.Activity.PrivateChatActivity.SystemMessageActivity
import com.weltaza.voice.Activity.PrivateChatActivity.fragment.FixPrivateChatFragment
import com.weltaza.voice.Activity.PrivateChatActivity.fragment.SystemMessageFragment
import com.weltaza.voice.R
import com.drakeet.multitype.MultiTypeAdapter

/**
 * 消息列表绑定实现
 * 统一了 Activity 和 Fragment 模式的逻辑
 */
class MessageListBinder(
    internal val fragment: Fragment,
    private val useFragmentMode: Boolean
) {
    /**
     * Non-null only between bind and unBind; the update methods check it and do nothing otherwise.
     */
    internal var binding: FragmentMessageItemBinding? = null
    /**
     * Both adapters are lateinit and created in setupRecyclerViews, so they exist only after the
     * first bind; the update methods reach them only behind the binding check.
     */
    private lateinit var userInRoomAdapter: RoomFollowController
    private lateinit var chatListAdapter: MultiTypeAdapter

    /**
     * Each call replaces both adapters, so data pushed before a rebind must be pushed again.
     */
    fun bind(binding: FragmentMessageItemBinding) {
        this.binding = binding
        setupRecyclerViews()
    }

    /**
     * Detaches both adapters from their RecyclerViews and then drops the binding, after which
     * updates are ignored; a second call only sets null again.
     */
    fun unBind() {
        binding?.let {
            it.rvFollow.adapter = null
            it.rvMessage.adapter = null
        }
        binding = null
    }

    private fun setupRecyclerViews() {
        binding?.let {
            // Fragment 模式下显示群组栏
            it.groupToolbar.visibility = if (useFragmentMode) View.VISIBLE else View.GONE

            // 设置防抖
            it.ivMakeAllRead.disableTemporarily { }

            // 初始化跟随用户适配器
            userInRoomAdapter = RoomFollowController { }

            // 初始化聊天列表适配器
            chatListAdapter = MultiTypeAdapter()
            val adapter = PeerMessageAdapter()
            // Fixed chat ids go to their own screens; any other id opens a private chat for that
            // row.
            adapter.setClickListener { chatInfo ->
                when (chatInfo.chatId) {
                    "10001" -> openSystemMessages()
                    "shupian_guild_10001" -> openGuildMessages()
                    "shupian_accompany_10001" -> openAccompanyOrder()
                    else -> openPrivateChat(chatInfo)
                }
            }
            // A long press on any row offers deletion of that row's record.
            adapter.setLongClickListener { chatInfo, view -> showDeleteMenu(chatInfo, view) }
            chatListAdapter.register(ChatInfo::class.java, adapter)

            // 设置适配器
            it.rvFollow.adapter = userInRoomAdapter
            it.rvMessage.adapter = chatListAdapter
        }
    }

    private fun getContext(): android.content.Context = fragment.requireContext()

    /**
     * In fragment mode the chat is shown as a child of the host, and the host's bottomGroup is
     * hidden while its keyboard is shown and restored when it hides; otherwise an Activity is
     * started with the same id, title and icon.
     */
    internal fun openPrivateChat(chatInfo: ChatInfo) {
        if (useFragmentMode) {
            val chatFragment = FixPrivateChatFragment.newInstance(
                chatInfo.chatId, chatInfo.title, chatInfo.iconUrl, true
            )
            chatFragment.setKeyBoardCallback { isShow ->
                binding?.bottomGroup?.visibility = if (isShow) View.GONE else View.VISIBLE
            }
            chatFragment.setEmptyViewClickCallback { }
            chatFragment.show(fragment.childFragmentManager, "")
        } else {
            PrivateChatActivity.start(
                getContext(), chatInfo.chatId, chatInfo.title, chatInfo.iconUrl
            )
        }
    }

    /**
     * Marks the row read before opening and, in fragment mode, again on dismiss, which also clears
     * messages that arrive while the dialog is open.
     */
    internal fun openAccompanyOrder() {
        ChatDatabase.messageDao().markAsRead("shupian_accompany_10001")
        if (useFragmentMode) {
            val dialog = DispatchOrderFragment.newInstance(2)
            dialog.setOnDismissCallback { ChatDatabase.messageDao().markAsRead("shupian_accompany_10001") }
            dialog.show(fragment.childFragmentManager, "")
        } else {
            DispatchOrderActivity.start(getContext())
        }
    }

    /**
     * Marks the row read right after opening and, in fragment mode, again when the dialog is
     * dismissed.
     */
    internal fun openGuildMessages() {
        if (useFragmentMode) {
            val dialog = UnionMessageDialog.newInstance(isDialogMode = true, dimAmount = 0.65f)
            dialog.setDismissObserveListener { _, _ ->
                ChatDatabase.messageDao().markAsRead("shupian_guild_10001")
            }
            dialog.show(fragment.childFragmentManager, "")
        } else {
            UnionMessageActivity.start(getContext())
        }
        ChatDatabase.messageDao().markAsRead("shupian_guild_10001")
    }

    /**
     * Same read-marking order as openGuildMessages: once after opening, once more on dismiss in
     * fragment mode.
     */
    internal fun openSystemMessages() {
        if (useFragmentMode) {
            val sysMsgFrag = SystemMessageFragment.newInstance(2)
            sysMsgFrag.setOnDismissCallback {
                ChatDatabase.messageDao().markAsRead("10001")
            }
            sysMsgFrag.show(fragment.childFragmentManager, "")
        } else {
            SystemMessageActivity.start(getContext())
        }
        ChatDatabase.messageDao().markAsRead("10001")
    }

    /**
     * Returns early before bind or after unBind; otherwise replaces all items and redraws the
     * whole list.
     */
    fun updateChatList(data: List<ChatInfo>) {
        if (binding == null) return
        val filteredData = filterMessages(data)
        chatListAdapter.items = filteredData
        chatListAdapter.notifyDataSetChanged()
    }

    /**
     * The follow row is hidden when the list is empty and shown otherwise.
     */
    fun updateUserList(data: List<FollowingUserInRoom>) {
        binding?.let {
            userInRoomAdapter.setData(data)
            it.rvFollow.visibility = if (data.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * 核心过滤逻辑：统一过滤消息
     */
    private fun filterMessages(list: List<ChatInfo>): List<ChatInfo> {
        // A null guild, user or setting object counts as false, which hides the guild and
        // accompany entries.
        val isGuildMember = ServiceLocator.getInstance().getGuildInfo()?.showGuildMessage == true
        val isBigUser = ServiceLocator.getInstance().getUserInfo()?.isBigGod == true
        val isSpeedMode = ServiceLocator.getInstance().getSetting()?.isSpeedMode() ?: false
        
        val newList = mutableListOf<ChatInfo>()
        
        // Example: input [A, "10001", B] yields ["10001", A, B], since the "10001" row is inserted
        // at index 0 and others are appended.
        for (item in list) {
            when (item.chatId) {
                "shupian_guild_10001" -> if (isGuildMember) newList.add(item)
                "shupian_accompany_10001" -> if (isSpeedMode && isBigUser) newList.add(item)
                "10001" -> {
                    // 7 * 24 * 60 * 60 * 1000 is 604,800,000 ms, one week, which fits in Int; an
                    // older row keeps its place but its time, content and unread count are reset
                    // on the passed-in object itself.
                    if (System.currentTimeMillis() - item.time > 7 * 24 * 60 * 60 * 1000) {
                        item.time = 0L
                        item.content = ""
                        item.unreadCount = 0
                    }
                    // Each "10001" row goes to index 0, so with duplicates the last one seen ends
                    // up first.
                    newList.add(0, item)
                }
                else -> newList.add(item)
            }
        }
        
        // 兜底：系统消息必须存在
        if (newList.isEmpty() || newList[0].chatId != "10001") {
            // Reached on empty input or when no "10001" row came in; the placeholder has only id
            // and title set and is not written to the database.
            val sysItem = ChatInfo().apply {
                chatId = "10001"
                title = "系统消息"
            }
            newList.add(0, sysItem)
        }
        return newList
    }

    /**
     * Builds a popup with one "删除" button; tapping it deletes this row from the database and
     * closes the popup. The list itself changes only when updateChatList is called again.
     */
    internal fun showDeleteMenu(chatInfo: ChatInfo, view: View) {
        val popupWindow = PopupWindow(getContext())
        val contentView = LayoutInflater.from(getContext()).inflate(R.layout.popupwindow_text, null)
        val textView = contentView.findViewById<Button>(R.id.btn)
        textView.text = "删除"
        textView.setOnClickListener {
            ChatDatabase.messageDao().delete(chatInfo)
            popupWindow.dismiss()
        }
        popupWindow.width = ScreenUtils.dpIntToPx(180)
        popupWindow.height = ScreenUtils.dpIntToPx(56)
        popupWindow.contentView = contentView
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = false
        popupWindow.setBackgroundDrawable(ColorDrawable(0))
        // Anchored below the pressed row and shifted right by the full screen width.
        popupWindow.showAsDropDown(view, ScreenUtils.getScreenWidth(), 0)
    }
}
