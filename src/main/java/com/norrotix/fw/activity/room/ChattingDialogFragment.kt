/*
 * A full-screen chat dialog that shows one conversation's messages in a list, with a text input
 * and an emoji panel that takes turns with the soft keyboard. newInstance packs the partner's
 * details into arguments, and onCreate reads them back. onViewCreated binds the views, and
 * onActivityCreated then wires the listeners, the adapter, a keyboard-detecting layout listener
 * and the LiveData observers, so the view binding must come first. Outgoing text goes to
 * ChattingViewModel.sendMessage, and the view model's message and state LiveData only trigger
 * adapter refreshes. The layout listener is kept in a field so onDestroyView can remove it from
 * the activity's decor view.
 */
package com.norrotix.fw.activity.room

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.viewmodel.ChattingViewModel
import com.norrotix.fw.app.BaseDialogFragment
import com.garlerix.service.database.message.Message
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.emojiUtil.EmojiSelectCallback
import com.weltaza.voice.ViewUtil.emojiUtil.EmojiSeleterFragment
import java.util.ArrayList

class ChattingDialogFragment:BaseDialogFragment() {
    private val TAG = "ChattingDialogFragment"

    /**
     * Created on first access and scoped to this fragment's ViewModelStore, so it lasts as long as
     * the fragment rather than the activity.
     */
    private val chattingViewModel by lazy { ViewModelProvider(this).get(ChattingViewModel::class.java) }

    private lateinit var privateChatBackIm: ImageView
    private lateinit var privateChatTitleTv: TextView
    private lateinit var privateChatLl: LinearLayout
    private lateinit var privateChatEmojiIm: ImageView
    private lateinit var privateChatKeyboardIm: ImageView
    private lateinit var privateChatSend: TextView
    private lateinit var privateChatInputEt: EditText
    private lateinit var privateChatListRv: RecyclerView
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var privateChatAdapter: ChattingAdapter
    /**
     * Passed to the adapter as its backing list; no code here adds to it, and the observers only
     * call notifyDataSetChanged.
     */
    private var messageBeans: MutableList<Message> = ArrayList()
    private lateinit var emojiView: View
    private lateinit var keyViewFF: View

    /**
     * Stays null until the emoji icon is first tapped; initEmoji treats null as "not yet
     * attached".
     */
    private var emojiSeleterFragment: EmojiSeleterFragment? = null

    /**
     * Kept so the same instance can be removed before a replacement is added and again in
     * onDestroyView, which stops listeners piling up on the decor view.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun isFullDialogStyle(): Boolean = true

    private var aid: Long = 0
    /**
     * Filled from arguments in onCreate; it is an empty string when the key is absent.
     */
    private var oid: String = ""
    private var name: String = ""
    private var oidIcon: String = ""
    private var channelId: String = ""


    companion object {
        /**
         * Values go through the arguments bundle, so the system can restore them when it recreates
         * the fragment; the keys must match the ones read in onCreate.
         */
        fun newInstance(oid: String, name: String, oidIconUrl: String
                        , channelId: String): ChattingDialogFragment {

            var fragment = ChattingDialogFragment()

            val bundle = Bundle()
            bundle.putString("oid", oid)
            bundle.putString("name", name)
            bundle.putString("oidIcon", oidIconUrl)
            bundle.putString("channelId", channelId)

            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { it ->
            oid = it.getString("oid", "")
            name = it.getString("name", "")
            oidIcon = it.getString("oidIcon", "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fragment_chatting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getView() returns the view that onCreateView just inflated.
        initView(getView())

    }

    /**
     * If view is null, every lateinit field stays unset, and the first use in onActivityCreated
     * throws UninitializedPropertyAccessException.
     */
    private fun initView(view: View?) {
        view?.run {
            privateChatBackIm = findViewById<ImageView>(R.id.privatechat_back)
            privateChatTitleTv = findViewById<TextView>(R.id.privatechat_title)
            privateChatLl = findViewById<LinearLayout>(R.id.privatechat_Chat_Ll)
            privateChatEmojiIm = findViewById<ImageView>(R.id.privatechat_chat_emoji)
            privateChatKeyboardIm = findViewById<ImageView>(R.id.privatechat_chat_keyboard)
            privateChatSend = findViewById<TextView>(R.id.privatechat_chat_send)
            privateChatInputEt = findViewById<EditText>(R.id.privatechat_chat_input)
            privateChatListRv = findViewById<RecyclerView>(R.id.privatechat_chat_list)
            emojiView = findViewById<View>(R.id.face_container)
            keyViewFF = findViewById<View>(R.id.keyView)
        }
    }

    private fun initEmoji() {
        // The emoji panel is only attached once
        if (emojiSeleterFragment == null) {
            // The panel fragment is added into face_container, the same container that the emoji
            // and keyboard icons show and hide.
            emojiSeleterFragment = EmojiSeleterFragment()
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(R.id.face_container, emojiSeleterFragment!!)
            emojiSeleterFragment!!.setCallback(object : EmojiSelectCallback {
                override fun onEmojiSelected(key: String) {
                    //表情图片的点击事件回调，参数为点击的表情的唯一memo
                    var message = privateChatInputEt.text.toString() + key
                    privateChatInputEt.setText(message)
                }
                override fun onStickerSelected(categoryName: String, stickerName: String) {
                }
            })
            transaction.addToBackStack(null)
            transaction.commit()
        }
    }

    /**
     * Callers trim the text and skip empty input before calling this; the field is cleared before
     * the view model gets the text.
     */
    fun sendMessage(rawText: String) {
        privateChatInputEt.setText("")
        chattingViewModel.sendMessage(rawText)
    }

    /**
     * Looks up the platform's status_bar_height dimension by name and returns its size in pixels.
     */
    fun getStatusBarHeight(context: Context): Int {
        val resources = context.resources
        return resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"))
    }

    /**
     * Runs after onViewCreated, so the lateinit views bound in initView are ready here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        privateChatBackIm!!.setOnClickListener {
            val intent = Intent(context, ChatClueActivity::class.java)
            startActivity(intent)
            // Finishing the host activity after starting ChatClueActivity means going back from
            // there does not land on this chat.
            requireActivity().finish()
        }
        requireView().findViewById<ImageView>(R.id.privatechat_target_info).setOnClickListener {
            val intent = Intent(context, OtherPersonActivity::class.java)
            intent.putExtra(OtherPersonActivity.OID, oid)
            requireActivity().startActivity(intent)
        }
        // This one manager is captured by the emoji icon's listener; the other listeners look the
        // service up again.
        val manager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        emojiView.visibility = View.GONE
        privateChatEmojiIm.setOnClickListener {
            //点开面板软键盘会顶起输入框
            manager.hideSoftInputFromWindow(privateChatInputEt.windowToken, 0)
            //点击图片使整个Fragment显示
            emojiView.setVisibility(View.VISIBLE)
            privateChatEmojiIm.setVisibility(View.GONE)
            privateChatKeyboardIm.setVisibility(View.VISIBLE)
            initEmoji()
        }
        privateChatKeyboardIm.setOnClickListener {
            //并弹出软键盘
            emojiView.setVisibility(View.GONE)
            privateChatEmojiIm.setVisibility(View.VISIBLE)
            privateChatKeyboardIm.setVisibility(View.GONE)
            privateChatInputEt.requestFocus()
            (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(privateChatInputEt, 0)
        }
        // Tapping the input hides both the panel and the keyboard icon, and shows the emoji icon
        // again.
        privateChatInputEt.setOnClickListener {
            emojiView.visibility = View.GONE
            privateChatKeyboardIm.visibility = View.GONE
            privateChatEmojiIm.visibility = View.VISIBLE
        }
        // Only IME_ACTION_SEND is handled; any other action returns false so the default handling
        // still runs.
        privateChatInputEt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // The trim predicate strips spaces and control characters from both ends, so "
                // hi\n" becomes "hi" and whitespace-only input becomes empty and is not sent.
                val rawText = privateChatInputEt.getText().toString().trim { it <= ' ' }
                if (!rawText.isEmpty()) {
                    sendMessage(rawText)
                }
                //关闭软键盘
                (activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(activity!!.window.decorView.windowToken, 0)
                // Returning true consumes the action, so the editor does not process it further.
                true //拦截，不会换行
            } else false
        }

        privateChatTitleTv.setText(name)

        privateChatAdapter = ChattingAdapter(messageBeans, requireContext(),
                oidIcon,object: AdapterCallback {
            override fun onMessageClick(messageText: String, sendState: ImageView, holder: RecyclerView.ViewHolder) {
                // The resend icon passed in only gets a click handler that hides it.
                var state = sendState//重发按钮
                state.setOnClickListener {
                    state.visibility = View.GONE
                }
            }
        })

        linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        privateChatListRv.setLayoutManager(linearLayoutManager)
        privateChatListRv.setAdapter(privateChatAdapter)
        privateChatListRv.scrollToPosition(privateChatAdapter.itemCount - 1)
        privateChatSend.setOnClickListener {

            // The send button always makes keyViewFF visible and hides the emoji panel, even when
            // the text is empty and nothing is sent.
            keyViewFF!!.setVisibility(View.VISIBLE)
            emojiView.setVisibility(View.GONE)//隐藏表情布局
            val rawText = privateChatInputEt.getText().toString().trim { it <= ' ' }
            if (!rawText.isEmpty()) {
                sendMessage(rawText)
            }
        }
        // 获取Activity对应的视图
        val activityRootView: View = requireActivity().window.decorView
        // 计算屏幕高度 减去状态栏高度后的高度
        val screenHeight: Int = activityRootView.height - getStatusBarHeight(requireActivity())
        // 添加布局变化监听器
        layoutListener?.let { activityRootView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        // Replacing the field after removing the old listener ensures at most one listener from
        // this fragment stays registered.
        layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // 计算屏幕可见的区域
                val rect = Rect()
                activityRootView.getWindowVisibleDisplayFrame(rect)
                // 计算键盘的高度
                val keyboardHeight: Int = screenHeight - (rect.bottom - rect.top)
                // 判断键盘是否弹出
                val isKeyboardOpen = keyboardHeight > 0
                // Example: screenHeight 2300 and a visible frame from 100 to 1500 give 2300 − 1400
                // = 900, so the keyboard counts as open; a frame from 100 to 2400 gives 0. The
                // listener only ever sets keyViewFF visible and never hides it.
                if (isKeyboardOpen) {
                    keyViewFF.setVisibility(View.VISIBLE)
                }
            }
        }
        activityRootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        // Called before the observers are registered, with the partner's oid, name and icon read
        // from arguments.
        chattingViewModel.initChat(oid, name, oidIcon)

        val messageObserver = Observer<Any?> {
            // Every message change redraws the whole list and jumps to the last item.
            privateChatAdapter.notifyDataSetChanged()
            privateChatListRv.scrollToPosition(privateChatAdapter.itemCount - 1)
        }
        // Observing with this fragment as the LifecycleOwner removes the observer when the
        // fragment is destroyed.
        chattingViewModel.getMessageData().observe(this, messageObserver)

        val stateObserver = Observer<Any?> {
            // State changes redraw the list without scrolling it.
            privateChatAdapter.notifyDataSetChanged()
        }
        chattingViewModel.getStateData().observe(this, stateObserver)

        // Runs last, after both observers are registered.
        chattingViewModel.attach(this)
    }

    override fun onPause() {
        super.onPause()
        // Any exception from pause is logged at debug level and swallowed, so onPause still
        // completes.
        try {
            chattingViewModel.pause()
        } catch (e: Exception) {
            Log.d(TAG, e.toString())
        }
    }

    override fun onDestroyView() {
        // The activity may already be gone here, so each step of the lookup uses a safe call
        // before removing the listener.
        layoutListener?.let {
            activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        layoutListener = null
        super.onDestroyView()
    }

    /**
     * Only forwards to the superclass.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
