/*
 * Lists friends in two stacked sections, recent chats and followed users, and lets the user pick
 * one to receive a share card. Every share value arrives as an intent extra and is read once in
 * onCreate. A pick goes through a confirm dialog to shareWithFriend. That method sends the card as
 * JSON through MessageRepository, and only after a successful send does it report the share
 * through reportShare. The loading and reporting results reach the screen through LiveData
 * observers that are bound to this activity's lifecycle.
 */
package com.welvavan.potato.activity.share

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.db.DatabaseProxy
import app.databinding.ShareFriendBinding
import app.enums.MessageRepository
import app.http.response.ApiResponse
import app.net.http.GsonHolder
import app.report.FriendReportApi
import app.share.ui.ShareBindingInit
import app.share.ui.ShareCloseClick
import app.share.ui.ShareFriendConfirmListener
import app.share.ui.ShareFriendListObserver
import app.share.ui.ShareFriendPickAction
import app.share.ui.ShareFriendSelectAction
import app.share.ui.ShareResultObserver
import app.util2.AppCoroutines
import app.util3.ToastUtils
import app.viewmodel.share.FriendListLoader
import com.bumptech.glide.Glide
import com.weltaza.voice.R
import com.welvavan.http.model.share.MyFriendInfo
import com.welvavan.http.response.SimpleResponse
import com.welvavan.http.response.share.MyFriendListResponse
import com.welvavan.potato.HlxBaseActivity
import com.welvavan.potato.shareBase.ShareBean
import com.welvavan.potato.view.dialog.share.ShareFriendHintDialog
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shares a card (room, guild, activity or page) with one friend: recent chat partners first, then
 * the users the current user follows. The card goes out as a private message (type 2), then the
 * share is reported to the server.
 */
class ShareFriendActivity : HlxBaseActivity() {

    lateinit var binding: ShareFriendBinding
    /**
     * Both sections use the same adapter class and differ only in the action taken on a tapped
     * row.
     */
    val selectAdapter = FriendAdapter(ShareFriendSelectAction(this))
    val friendAdapter = FriendAdapter(ShareFriendPickAction(this))
    val selectionHolder = RecentChats()

    private var title = ""
    private var content = ""
    private var imageUrl: String? = null
    /**
     * Selects both the card kind and the report path. The report fields below feed the card and
     * the report only when it is 3.
     */
    private var type = 0
    private var value = ""
    private var reportId = 0
    private var reportScene = 0
    private var reportExtra = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(TITLE) ?: ""
        content = intent.getStringExtra(CONTENT) ?: ""
        imageUrl = intent.getStringExtra(IMAGE_URL)
        type = intent.getIntExtra(TYPE, 0)
        value = intent.getStringExtra(VALUE) ?: ""
        reportId = intent.getIntExtra(REPORT_ID, 0)
        reportScene = intent.getIntExtra(REPORT_SCENE, 0)
        reportExtra = intent.getStringExtra(REPORT_EXTRA) ?: ""
        // Every other view access depends on this assignment, so it must come before them.
        binding = ShareBindingInit(this).invoke()
        binding.toolbar.setOnClickListener(ShareCloseClick(this))
        binding.rv.layoutManager = LinearLayoutManager(this)
        // The adapters are concatenated, so the selectAdapter rows come first and the
        // friendAdapter rows follow in one scrolling list.
        binding.rv.adapter = ConcatAdapter(selectAdapter, friendAdapter)
        refreshFriendList()
    }

    /**
     * Each call creates a new LiveData and observer. The loader fills the LiveData inside
     * lifecycleScope, so the work is cancelled when the activity is destroyed.
     */
    fun refreshFriendList() {
        binding.pb.visibility = View.VISIBLE
        val state = MutableLiveData<ApiResponse<MyFriendListResponse>>()
        state.observe(this, ShareFriendListObserver(this))
        lifecycleScope.launch(AppCoroutines.handler) { FriendListLoader(state) }
    }

    /** Asks before sharing; confirming calls [shareWithFriend]. */
    fun sendToFriend(friend: MyFriendInfo) {
        val dialog = ShareFriendHintDialog.newInstance(friend.nickname)
        dialog.setConfirmCallback(ShareFriendConfirmListener(dialog, this, friend))
        dialog.show(supportFragmentManager, "ShareFriendHintDialog")
    }

    fun shareWithFriend(friend: MyFriendInfo) {
        // Numbers become strings for the card's map. For example, reportId 12 and reportScene 4
        // give "12" and "4". Any type other than 3 sends no extra map.
        val extra = if (type == 3) mapOf(
            "reportId" to reportId.toString(),
            "reportScene" to reportScene.toString(),
            "reportExtra" to reportExtra
        ) else null
        val card = GsonHolder.instance.toJson(ShareBean(title, content, imageUrl, type, value, extra))
        val contact = MessageRepository.ContactInfo(friend.userId, friend.nickname, friend.avatarUrl)
        // The callback receives a text that is empty on success. Otherwise the text is shown as a
        // toast and nothing is reported.
        MessageRepository.instance.sendMessage(contact, card, 2) { msg ->
            // An empty text means the message went out.
            if (msg.isEmpty()) lifecycleScope.launch(AppCoroutines.handler) { reportShare() }
            else ToastUtils.showShort(msg)
        }
    }

    /**
     * Runs on the main dispatcher of lifecycleScope. The request itself moves to AppCoroutines.io,
     * and the code returns to main before state.value is set, as LiveData.setValue requires. A
     * thrown exception becomes ApiResponse.error, so the observer sees the failure as well.
     */
    private suspend fun reportShare() {
        val state = MutableLiveData<ApiResponse<SimpleResponse>>()
        state.observe(this, ShareResultObserver(this))
        state.value = try {
            ApiResponse.success(withContext(AppCoroutines.io) {
                // For type 3 the report uses the stored report fields. Otherwise it uses id 0, the
                // type as the scene and value as the extra. For example, type 1 with value "abc"
                // calls reportEvent(0, 1, "abc").
                if (type == 3) FriendReportApi.reportEvent(reportId, reportScene, reportExtra)
                else FriendReportApi.reportEvent(0, type, value)
            })
        } catch (e: Exception) {
            ApiResponse.error(e)
        }
    }

    /** Friends chatted with in the last 24 hours, system conversations left out. */
    class RecentChats {
        /**
         * Reads the DAO on the calling thread. Each chat row is turned into a MyFriendInfo built
         * from its contactId, iconUrl and title.
         */
        fun getSelectedFriends(): List<MyFriendInfo> {
            val now = System.currentTimeMillis()
            // 86400000 ms is 24 hours. The comparison is <=, so a chat exactly 24 hours old is
            // still kept.
            return DatabaseProxy.chatInfoDao().getChatInfoList()
                .filter { now - it.time <= 86400000L && it.contactId != "10001" && it.contactId != "shupian_guild_10001" }
                .map { MyFriendInfo(it.contactId, it.iconUrl, it.title, 0, "最近聊天") }
        }
    }

    class FriendAdapter(private val onPick: (MyFriendInfo) -> Unit) : RecyclerView.Adapter<FriendAdapter.Holder>() {
        private var items: List<MyFriendInfo> = emptyList()

        /**
         * Keeps the given list as it is and redraws every row. A list shared with the caller is
         * not protected from later changes.
         */
        fun setData(data: List<MyFriendInfo>) {
            items = data
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_share_friend, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val friend = items[position]
            holder.name.text = friend.nickname
            // Glide keyed on the view cancels a pending load into a recycled holder, so an old
            // avatar never lands on a new row.
            Glide.with(holder.avatar).load(friend.avatarUrl).into(holder.avatar)
            // The listener is reset on every bind, so a recycled row hands on its current friend.
            holder.itemView.setOnClickListener { onPick(friend) }
        }

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val avatar: ImageView = view.findViewById(R.id.iv_avatar)
            val name: TextView = view.findViewById(R.id.tv_name)
        }
    }

    /**
     * Intent extra keys. The start methods and onCreate must use the same ones.
     */
    companion object {
        private const val TITLE = "title"
        private const val CONTENT = "content"
        private const val IMAGE_URL = "imageUrl"
        private const val TYPE = "type"
        private const val VALUE = "value"
        private const val REPORT_ID = "reportId"
        private const val REPORT_SCENE = "reportScene"
        private const val REPORT_EXTRA = "reportExtra"

        fun start(context: Context, title: String, content: String, imageUrl: String?, type: Int, value: String) {
            context.startActivity(intent(context, title, content, imageUrl, type, value))
        }

        /**
         * url is stored under VALUE, so onCreate reads it back as value.
         */
        fun start(
            context: Context, title: String, content: String, imageUrl: String?, type: Int, url: String,
            reportId: Int, reportScene: Int, reportExtra: String, reportOpen: Int
        ) {
            context.startActivity(
                intent(context, title, content, imageUrl, type, url)
                    .putExtra(REPORT_ID, reportId)
                    .putExtra(REPORT_SCENE, reportScene)
                    .putExtra(REPORT_EXTRA, reportExtra)
            )
        }

        /**
         * A null imageUrl is stored as a null extra, and onCreate reads it back as null.
         */
        private fun intent(context: Context, title: String, content: String, imageUrl: String?, type: Int, value: String) =
            Intent(context, ShareFriendActivity::class.java)
                .putExtra(TITLE, title)
                .putExtra(CONTENT, content)
                .putExtra(IMAGE_URL, imageUrl)
                .putExtra(TYPE, type)
                .putExtra(VALUE, value)
    }
}
