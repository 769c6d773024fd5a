/*
 * Shows a full-screen, see-through dialog for a one-to-one text chat with the user given by the
 * oid, name and icon arguments. onViewCreated reads the arguments first, then builds the panel
 * helper, the views, the emoji panel and the view model links, in that order: initView passes the
 * helper to the list, and initVM uses the oid and the adapter made earlier. Message lists from
 * ChattingViewModel go into ChattingAdapter and scroll the list to its end, with the subscription
 * opened in onResume and dropped in onPause. A block list from BlackListRequest is held in
 * blackList, and while it contains oid, sending is refused.
 */
package com.weltaza.voice.Activity.PrivateChatActivity.fragment

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import e.k.d.l.StatusBarUtils
import app.util.ToastUtil as ToastUtils
import com.effective.android.panel.PanelSwitchHelper
import app.chat.order.action.ChattingAdapter
import app.chat.viewmodel.ChattingViewModel
import com.welvavan.http.model.ChatBlackUserInfo
import app.chat.db.message.ChatMessage
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.emojiUtil.EmojiSeleterFragment
import com.weltaza.voice.api.request.BlackListRequest
import com.weltaza.voice.databinding.FragmentFixPrivateChatInRoomBinding

/**
 *    desc   : 私聊fragment
 */
class FixPrivateChatInRoomFragment : DialogFragment() {
    /**
     * Set to null in onDestroyView, so every use goes through ?. or an early return, and late
     * callbacks then do nothing.
     */
    private var binding: FragmentFixPrivateChatInRoomBinding? = null

    // 视图展开栏
    private var mPanelSwitchHelper: PanelSwitchHelper? = null

    // 附加 键盘弹起逻辑
    private var keyBoardCallback: ((Boolean) -> Unit)? = null
    /**
     * Set by the host through setEmptyViewClickCallback and run when emptyView is clicked; nothing
     * happens if it was never set.
     */
    private var emptyViewCallback: (() -> Unit)? = null

    // 聊天VM
    private val chattingViewModel: ChattingViewModel by lazy {
        // Scoped to this fragment, so the view model lasts as long as the fragment instance and
        // not just its view.
        ViewModelProvider(this).get(ChattingViewModel::class.java)
    }

    /**
     * Filled by initArgument from the arguments bundle; a missing key gives an empty string.
     */
    private lateinit var oid: String
    private lateinit var name: String
    private lateinit var oidIcon: String

    private lateinit var mAdapter: ChattingAdapter

    // 黑名单列表
    private val blackList: MutableList<ChatBlackUserInfo> = mutableListOf()

    companion object {
        const val OID = "oid"
        const val NAME = "name"
        const val OID_ICON = "oidIcon"

        // The fragment dismisses itself when oid is empty.
        fun newInstance(oid: String, name: String, oidIconUrl: String): FixPrivateChatInRoomFragment {
            return FixPrivateChatInRoomFragment().apply {
                arguments = Bundle().apply {
                    putString(OID, oid)
                    putString(NAME, name)
                    putString(OID_ICON, oidIconUrl)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which is why this happens in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.ActionSheetDialogStyleForInRoomChat)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_fix_private_chat_in_room,
            container,
            false
        )
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        try {
            chattingViewModel.unsubscribe()
            // Setting tips to an empty string means the tips observer's isEmpty check skips the
            // toast; any exception here is only printed.
            chattingViewModel.tips.setValue("")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        chattingViewModel.subscribe(viewLifecycleOwner)
        fetchLevelInfo()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // Removes the dimming and makes the background transparent (color 0), while the window
            // fills its parent.
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setBackgroundDrawable(ColorDrawable(0))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            binding?.let {
                val emptyViewParams =
                    it.emptyView.layoutParams as LinearLayout.LayoutParams
                // Weight 1 with height 0 lets emptyView take all the height llChat leaves over.
                emptyViewParams.weight = 1f
                emptyViewParams.height = 0

                (it.llChat.layoutParams as LinearLayout.LayoutParams).height =
                    StatusBarUtils.getScreenHeight() / 2 - StatusBarUtils.dp2px(48).times(2)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initArgument()
        initPanelSwitchHelper()
        initView()
        initEmoji()
        initVM()
    }

    private fun initPanelSwitchHelper() {
        val bd = binding ?: return
        // Built only once per fragment instance; the lambdas capture bd from the first view.
        if (mPanelSwitchHelper == null) {
            mPanelSwitchHelper =
                PanelSwitchHelper.Builder(this)
                    // 键盘状态变化
                    .a { visible: Boolean -> keyBoardCallback?.invoke(visible) }
                    .a { scrollToBottom() }
                    // 面板切换
                    .a { bd.recyclerView.post { scrollToBottom() } }
                    .build()
        }
    }


    fun setKeyBoardCallback(callback: (Boolean) -> Unit) {
        keyBoardCallback = callback
    }

    fun setEmptyViewClickCallback(callback: () -> Unit) {
        emptyViewCallback = callback
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismiss()
                true
            } else {
                false
            }
        }
        val bd = binding ?: return
        bd.tvTitle.text = name

        // 点击空白区域
        bd.emptyView.setOnClickListener { emptyViewCallback?.invoke() }
        // 展示更多
        bd.plusBtn.setOnClickListener { scrollToBottom() }
        // 关闭
        bd.close.setOnClickListener { dismiss() }
        // 发送
        bd.send.setOnClickListener { sendMessage(bd.editText.text.toString()) }
        // 发送
        bd.editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendMessage(bd.editText.text.toString())
                true
            } else {
                false
            }
        }
        // 聊天列表
        bd.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Starts with an empty list; the trailing lambda lets the adapter ask for a scroll to the
        // bottom.
        mAdapter = ChattingAdapter(
            emptyList<ChatMessage>(),
            requireContext(),
            oidIcon
        ) { scrollToBottom() }
        bd.recyclerView.adapter = mAdapter
        // Needs mPanelSwitchHelper, so initPanelSwitchHelper must run before initView.
        bd.recyclerView.setPanelSwitchHelper(mPanelSwitchHelper)

        // 处理黑名单回调
        handleBlackList()
    }

    private fun handleBlackList() {
        // Each emission replaces the whole stored list, and the marker message is added whenever
        // oid appears in the new list.
        BlackListRequest.bind(this).subscribe { list: List<ChatBlackUserInfo> ->
            blackList.clear()
            blackList.addAll(list)
            if (isInBlackList()) {
                isAndBlackTips()
            }
        }
    }

    private fun initVM() {
        binding ?: return
        // The chat is initialised before its LiveData is observed, and mAdapter must already exist
        // for the observers.
        chattingViewModel.initChat(oid, name, oidIcon)
        chattingViewModel.messages.observe(viewLifecycleOwner, Observer {
            // Each update replaces the adapter's content and jumps to the last item.
            mAdapter.setMessages(it)
            scrollToBottom()
        })
        chattingViewModel.tips.observe(viewLifecycleOwner, Observer {
            if (!TextUtils.isEmpty(it)) {
                ToastUtils.show(it)
            }
        })

    }

    private fun fetchLevelInfo() {
        // onResume runs on every resume, so old observers are removed first; otherwise each resume
        // would add one more refresh.
        chattingViewModel.levelInfo.removeObservers(this)
        chattingViewModel.levelInfo.observe(this, Observer { mAdapter.notifyDataSetChanged() })
    }

    /**
     * 处理是否进入了黑名单
     */
    private fun isInBlackList(): Boolean {
        // Compares each userId with oid in turn; an empty list gives false.
        for (item in blackList) {
            if (item.userId == oid) {
                return true
            }
        }
        return false
    }

    /**
     * 发送文本消息
     */
    private fun sendMessage(rawText: String) {
        // 如果自己拉黑了对方
        if (isInBlackList()) {
            // Returns before the view model is called, so the typed text stays in the box.
            ToastUtils.show("你已拉黑对方，发不了消息")
            return
        }
        // The text is passed on unchanged, and the box is cleared after the view model call.
        chattingViewModel.sendMessage(rawText)


        binding?.editText?.setText("")
    }

    /**
     * 滚动到底部
     */
    private fun scrollToBottom() {
        // Without this check, an empty adapter would ask for position -1.
        if (mAdapter.itemCount > 0) {
            binding?.recyclerView?.scrollToPosition(mAdapter.itemCount - 1)
        }
    }

    /**
     * 自己是否已经在黑名单中提示
     */
    private fun isAndBlackTips(): Boolean {
        val message = ChatMessage().apply {
            // A ChatMessage whose only field set here is id = -1000.
            id = -1000
        }
        val retPosition = mAdapter.addInLast(message)

        // True unless addInLast returned -1.
        return retPosition != -1
    }


    private fun initArgument() {
        arguments?.let {
            oid = it.getString(OID, "")
            name = it.getString(NAME, "")
            oidIcon = it.getString(OID_ICON, "")
            // An empty oid closes the dialog; name and icon may stay empty.
            if (TextUtils.isEmpty(oid)) {
                dismiss()
            }
        } ?: run {
            // With no arguments at all, the dialog is dismissed.
            dismiss()
        }
    }

    private fun initEmoji() {
        val bd = binding ?: return
        val emojiPanel = EmojiSeleterFragment()
        emojiPanel.setEmojiListener { emoji: String -> bd.editText.append(emoji) }
        // The emoji panel is placed into face_container through the child fragment manager, and
        // each chosen emoji is added at the end of editText.
        childFragmentManager.beginTransaction()
            .b(R.id.face_container, emojiPanel)
            .commit()
    }
}
