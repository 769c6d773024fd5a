/*
 * Runs a one-to-one chat screen with the user named by oid, shown either as a full page or, when
 * isDialog is set, as a transparent full-screen dialog whose chat area takes a fixed share of the
 * screen. onViewCreated reads the arguments first, then builds the panel helper that the message
 * list needs, then the views, audio playback, emoji picker and view model observers, then the
 * first data request, in that order. Text and voice sending go through ChattingViewModel, and each
 * send is blocked while oid is in blackList. A header card shows either an order, with a countdown
 * while it awaits handling, or a recommended profile with skills. Order actions run through
 * OrderViewModel and write the new order status back into the stored chat message.
 */
package com.weltaza.voice.Activity.PrivateChatActivity.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import androidx.core.view.isVisible

import app.util3.JsonHelper
import com.welvavan.potato.utils.StringUtils
import app.util3.ToastUtils
import app.util3.createRoundRect as createRoundRectDrawable
import com.effective.android.panel.PanelSwitchHelper
import app.chat.order.action.ChattingAdapter
import app.chat.viewmodel.ChattingViewModel
import com.welvavan.http.model.ChatBlackUserInfo
import com.welvavan.http.model.chat.PrivateChatCardRecommendInfo
import com.welvavan.http.model.home.veldator.ObbeniaOnlineInfo
import app.manager.MediaPlayerManager
import com.welvavan.potato.manager.NetRequestRefreshManager
import com.welvavan.potato.model.SimpleMediaHolder
import app.base.record.AudioRecordResult
import app.base.record.AudioRecordResultType
import app.base.record.SimpleAudioRecorder
import com.welvavan.potato.umeng.manager.ForegroundNotifyManager
import app.util2.ResourceUtils
import app.util2.ScreenUtils
import e.k.d.l.StatusBarUtils
import app.viewmodel.order.OrderViewModel
import app.permission.*
import com.welvavan.potato.widget.text.span.SpanItem
import com.welvavan.potato.widget.text.span.SpanTextBuilder
import com.garlerix.model.ChatAccompanyOrderBean
import app.chat.db.DatabaseProxy
import app.chat.db.message.Message2
import app.channel.ServiceLocator
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.GlideUtils
import com.weltaza.voice.ViewUtil.emojiUtil.EmojiSeleterFragment
import app.databinding.FragmentFixPrivateChatBinding
import app.text.setSingleClickListener
import com.weltaza.voice.util.WindowHelper

import java.io.File

/**
 * [FixPrivateChatFragment]
 * 私聊
 */
class FixPrivateChatFragment : DialogFragment() {

    /**
     * Argument keys used by newInstance and read back in initArgument, plus timing and
     * permission-request constants.
     */
    companion object {
        const val TAG = "FixPrivateChatFragment"

        const val OID = "oid"

        const val NAME = "name"

        const val OID_ICON = "oidIcon"

        const val IS_DIALOG = "isDialog"

        /**
         * One minute in milliseconds: 1000 × 60 = 60,000.
         */
        const val ONE_MINUTE = 1000L * 60

        /**
         * Request code matched in onRequestPermissionsResult to pick out the microphone permission
         * result.
         */
        const val REQUEST_CODE_RECORD_AUDIO = 101

        /**
         * Packs all four values into the arguments Bundle so they survive re-creation;
         * initArgument reads them back with "" and false as defaults.
         */
        fun newInstance(
            oid: String,
            name: String,
            oidIconUrl: String,
            isDialog: Boolean = false
        ): FixPrivateChatFragment {
            return FixPrivateChatFragment().apply {
                arguments = Bundle().apply {
                    putString(OID, oid)
                    putString(NAME, name)
                    putString(OID_ICON, oidIconUrl)
                    putBoolean(IS_DIALOG, isDialog)
                }
            }
        }
    }

    /**
     * Scoped to this fragment, so it lives as long as the fragment rather than its view.
     */
    internal val chattingViewModel: ChattingViewModel by viewModels()

    internal val accompanyOrderViewModel: OrderViewModel by viewModels()

    /**
     * Consulted by isInBlackList, which compares only each entry's userId with oid.
     */
    internal val blackList: MutableList<ChatBlackUserInfo> = ArrayList()

    /**
     * Created on first access by the AudioRecorderProvider initializer rather than when the
     * fragment is built.
     */
    internal val mSimpleAudioRecorder: SimpleAudioRecorder by lazy(AudioRecorderProvider(this))

    /**
     * getMarkTag appends hashCode to TAG, so each fragment instance gets its own tag.
     */
    internal val simpleMediaHolder = SimpleMediaHolder(getMarkTag(), -1)

    /**
     * 96dp in pixels, subtracted from the chat height in dialog mode by onStart.
     */
    internal val dp96 = ScreenUtils.dp2px(96)

    // 对方编号
    internal lateinit var oid: String

    // 对方头像
    internal lateinit var oidIcon: String

    // 对方用户名
    private lateinit var name: String

    // 是否以弹窗形式展示
    internal var isDialog: Boolean = false

    // 是否请求顶部卡片推荐
    internal var isOpenHeaderCardRecommend: Boolean = false

    /**
     * Set to true when a card request starts and cleared in onDestroy.
     */
    internal var isRequestingCardInfo: Boolean = false

    /**
     * Also used by scrollToBottom, so it must be the manager attached in initView.
     */
    private lateinit var mLinearLayoutManager: LinearLayoutManager

    /**
     * Built in initPanelSwitchHelper before initView attaches it to the list; hookOnBackPressed
     * throws if called before that.
     */
    internal lateinit var mPanelSwitchHelper: PanelSwitchHelper

    internal var listUnfilledHeight: Int = 0

    internal var mRecording: Boolean = false

    private var mediaPlayerObserver: MediaPlayerManager.MediaPlayerObserver? = null

    /**
     * Holds at most one live countdown; cancelCountDownTimer stops and clears it before any new
     * one is made.
     */
    internal var orderAwaitCountDownTimer: CountDownTimer? = null

    /**
     * Assigned only in initNetRefreshRegister, at the end of onViewCreated.
     */
    private lateinit var netRefreshListener: NetRequestRefreshManager.NetRequestRefreshListener

    /**
     * Assigned in onViewCreated, registered in onResume and unregistered in onPause under the same
     * key string.
     */
    private lateinit var foregroundNotifyListener: ForegroundNotifyManager.CustomForegroundNotifyListener

    /**
     * Set by the host through setKeyBoardCallback; null until then.
     */
    internal var keyBoardCallback: ((show: Boolean) -> Unit)? = null

    /**
     * Set by the host through setEmptyViewClickCallback; null until then.
     */
    internal var emptyViewCallback: (() -> Unit)? = null

    /**
     * Assigned in onCreateView; every later lifecycle step reads views through it.
     */
    internal lateinit var binding: FragmentFixPrivateChatBinding

    internal lateinit var mAdapter: ChattingAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created, to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ActionSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        val rootView: FragmentFixPrivateChatBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_fix_private_chat, container, false)
        binding = rootView
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The try block also covers the case where the view was never created, so
        // netRefreshListener was never assigned and reading it throws.
        isRequestingCardInfo = false
        try {
            NetRequestRefreshManager.unregisterReceivedRefreshCommandObserver(netRefreshListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the order countdown and stops audio before the views they update go away, then
        // drops the observer registered in initMediaPlayer.
        cancelCountDownTimer()
        MediaPlayerManager.getInstance().stopPlayback()
        MediaPlayerManager.getInstance().unregisterObserver(mediaPlayerObserver!!)
        mediaPlayerObserver = null
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the black list each time the screen returns to the foreground, so send checks
        // use current data.
        handleBlackList()
        ForegroundNotifyManager.registerCustomForegroundNotifyObserver("cmd_private_chat_not_chat_notify", foregroundNotifyListener)
    }

    override fun onPause() {
        super.onPause()

        try {
            // Wrapped in try so that an exception from these view model calls does not skip the
            // unregister below, which pairs with the registration in onResume.
            chattingViewModel.removeContact(oid)
            chattingViewModel.toastMessages.value = ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ForegroundNotifyManager.unregisterCustomForegroundNotifyObserver("cmd_private_chat_not_chat_notify", foregroundNotifyListener)
    }

    // 录音权限请求的回调
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a denied first result shows a toast; an empty result array, as for a cancelled
        // request, shows nothing.
        if (requestCode == REQUEST_CODE_RECORD_AUDIO) {
            if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED)
                ToastUtils.showShort("请授予应用程序录制音频所需要的录音权限")
        }
    }

    override fun onStart() {
        super.onStart()

        // 弹窗形式时全屏展示
        if (isDialog) {
            // Fills the whole window with no dimming, and makes the keyboard resize the layout
            // rather than cover it.
            dialog?.window?.apply {
                val layoutParams: WindowManager.LayoutParams = attributes
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                layoutParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                layoutParams.dimAmount = 0f
                attributes = layoutParams
                WindowHelper.setStatusBarTransparent(this)
            }
            val rootView = binding

            // The empty area above takes all leftover height through weight 1, while the chat area
            // below gets a fixed height.
            val params = rootView.emptyView.layoutParams as LinearLayout.LayoutParams
            params.height = 0
            params.weight = 1f
            rootView.emptyView.layoutParams = params

            val chatParams = rootView.chatLayout.layoutParams as LinearLayout.LayoutParams
            val statusBarHeight = StatusBarUtils.getStatusBarHeight(requireContext())

            // 聊天区域高度为屏幕的65%减去状态栏高度和96dp
            chatParams.height = (ScreenUtils.getScreenHeight() * 0.65).toInt() - statusBarHeight - dp96
            rootView.chatLayout.layoutParams = chatParams
        } else {
            // Outside a dialog the chat area itself takes all leftover height through weight 1.
            // Both branches assume a LinearLayout parent.
            val rootView = binding
            val params = rootView.chatLayout.layoutParams as LinearLayout.LayoutParams
            params.height = 0
            params.weight = 1f
            rootView.chatLayout.layoutParams = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be read first, since later steps use oid, name, oidIcon and isDialog, and
        // the panel helper must exist before initView hands it to the list.
        initArgument()
        initPanelSwitchHelper()
        initView()
        initMediaPlayer()
        initEmoji()
        initVM()
        initRequest()
        initForegroundNotifyListener()
        initNetRefreshRegister()
    }

    /**
     * With the header card enabled, local messages load only through the end callback passed to
     * the card request; otherwise they load at once.
     */
    private fun initRequest() {
        if (isOpenHeaderCardRecommend) {
            requestChatPageCardRecommendInfo(LoadLocalDataCallback(this))
        } else {
            loadLocalDbData()
        }
    }

    /**
     * Loads messages observed against the view lifecycle; results reach the list through the
     * messages observer set in initVM.
     */
    internal fun loadLocalDbData() {
        chattingViewModel.loadMessage(viewLifecycleOwner)
    }

    // 拦截弹窗的按键事件
    private fun initDialog() {
        // dialog is null when no dialog was created, so the key listener is set only in the dialog
        // case.
        val dialog = dialog
        if (dialog != null) {
            dialog.setOnKeyListener(PrivateChatKeyListener(this))
        }
    }

    /**
     * Both toolbars get their listeners, and isDialog then chooses which one is visible.
     */
    private fun initToolbar() {
        val rootView = binding

        rootView.tvTitle.text = name
        rootView.backButton.setOnClickListener(BackClickListener(this))
        rootView.settingButton.setOnClickListener(OpenSettingClickListener(this))
        rootView.roomTitle.text = name
        rootView.emptyView.setOnClickListener(DismissClickListener(this))
        rootView.roomBackButton.setOnClickListener(CancelVoiceClickListener(this))
        rootView.roomSettingButton.setOnClickListener(OpenSettingAltClickListener(this))

        // 非弹窗时展示普通标题栏，弹窗时展示房间内标题栏
        rootView.toolbarGroup.visibility = if (!isDialog) View.VISIBLE else View.GONE
        rootView.roomToolbarLayout.visibility = if (!isDialog) View.GONE else View.VISIBLE
    }

    // 语音输入与文本输入切换、按住录音
    @SuppressLint("ClickableViewAccessibility")
    private fun initRecordView() {
        val rootView = binding

        val audioButton: ImageView = rootView.audioButton
        // Sets the starting "input" tag before the click listener is attached.
        audioButton.tag = "input"
        rootView.audioButton.setOnClickListener(AudioButtonClickListener(rootView, this))
        // The touch listener on recordView drives press-to-record; the UI changes go through
        // toStartRecordUI and toStopRecordUI.
        rootView.recordView.setOnTouchListener(RecordTouchListener(rootView, this))
    }

    private fun initArgument() {
        val bundle = requireArguments()

        oid = bundle.getString(OID, "")
        name = bundle.getString(NAME, "")
        oidIcon = bundle.getString(OID_ICON, "")
        isDialog = bundle.getBoolean(IS_DIALOG, false)
        // A missing or empty oid closes the screen: it dismisses the dialog, or finishes the host
        // activity in page mode.
        if (TextUtils.isEmpty(oid)) {
            if (isDialog) {
                dismiss()
            } else requireActivity().finish()
        }

        // The header card is requested only in page mode.
        isOpenHeaderCardRecommend = !isDialog
    }

    private fun initVM() {
        binding.apply {
            // Contact info is set before the message and toast observers are attached.
            chattingViewModel.setContactInfo(oid, this@FixPrivateChatFragment.name, oidIcon)

            chattingViewModel.messages.observe(viewLifecycleOwner, ListObserver(this@FixPrivateChatFragment))

            chattingViewModel.toastMessages.observe(viewLifecycleOwner, NonBlankStringObserver)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        val rootView = binding

        initDialog()

        initToolbar()

        initRecordView()

        // 发送文本消息
        rootView.send.setOnClickListener(SendClickListener(rootView, this))
        rootView.editText.setOnEditorActionListener(EditorActionSendListener(rootView, this))

        // Starts with an empty list; messages arrive through the observer set in initVM.
        mAdapter = ChattingAdapter(emptyList(), requireContext(), oidIcon, OrderActionCallback(this))

        mLinearLayoutManager = LinearLayoutManager(requireContext())
        rootView.recyclerView.apply {
            layoutManager = mLinearLayoutManager
            adapter = mAdapter
            setHasFixedSize(true)
            // A zero change duration stops items from flashing when they are updated in place.
            itemAnimator?.changeDuration = 0L
            setPanelSwitchHelper(mPanelSwitchHelper)
        }
        rootView.recyclerView.addOnScrollListener(ChatScrollListener(this))

        chatRestrictions()
    }

    /**
     * When the card is disabled, the end callback still runs at once, so a caller chaining a local
     * load is not left waiting. Calls without a callback just refresh the card.
     */
    internal fun requestChatPageCardRecommendInfo(endRequestCallback: (() -> Unit)? = null) {
        if (!isOpenHeaderCardRecommend) {
            endRequestCallback?.invoke()
            return
        }

        isRequestingCardInfo = true
        chattingViewModel.getRecommendCardInfo(oid)
            .observe(viewLifecycleOwner, CardRecommendCallback(this, endRequestCallback))
    }

    fun setKeyBoardCallback(callback: (show: Boolean) -> Unit) {
        keyBoardCallback = callback
    }

    fun setEmptyViewClickCallback(callback: () -> Unit) {
        emptyViewCallback = callback
    }

    private fun initPanelSwitchHelper() {
        // One resizer instance is shared by the keyboard and panel listeners so both adjust the
        // same layout.
        val scrollAction = ChatLayoutResizer(this)
        val rootView = binding
        mPanelSwitchHelper = PanelSwitchHelper.Builder(this)
            .addKeyboardStateListener(KeyboardStateListener(this, scrollAction))
            .addPanelChangeListener(EmotionPanelListener(rootView, this, scrollAction))
            .build()
    }

    /**
     * replace, rather than add, keeps face_container to one picker even when the view is
     * re-created.
     */
    private fun initEmoji() {
        binding.apply {
            val emojiSeleterFragment = EmojiSeleterFragment()
            emojiSeleterFragment.setPickListener(EmojiInsertListener(this, this@FixPrivateChatFragment))
            childFragmentManager
                .beginTransaction()
                .replace(R.id.face_container, emojiSeleterFragment)
                .commit()
        }
    }

    private fun chatRestrictions() {
        chattingViewModel.checkChatRestriction(oid).observe(viewLifecycleOwner, ChatRestrictionObserver(this))
    }

    private fun handleBlackList() {
        // Observed with the fragment itself as owner, unlike the other requests, which use
        // viewLifecycleOwner.
        chattingViewModel.getBlackList().observe(this, ChatBlackUserObserver(this))
    }

    /**
     * Each order action below follows one pattern: call OrderViewModel with orderSn and observe
     * the result with a callback that holds the order and its chat message.
     */
    internal fun accompanyCancelOrderImpl(orderBean: ChatAccompanyOrderBean, message: Message2) {
        accompanyOrderViewModel.finishOrder(orderBean.orderSn)
            .observe(viewLifecycleOwner, FinishOrderCallback(this, orderBean, message))
    }

    internal fun accompanyCompleteOrderImpl(orderBean: ChatAccompanyOrderBean, message: Message2) {
        accompanyOrderViewModel.finishService(orderBean.orderSn)
            .observe(viewLifecycleOwner, OrderCompleteCallback(this, orderBean, message))
    }

    internal fun accompanyConfirmOrderImpl(orderBean: ChatAccompanyOrderBean, message: Message2) {
        accompanyOrderViewModel.confirmReceipt(orderBean.orderSn)
            .observe(viewLifecycleOwner, OrderReceivedAwaitCallback(this, orderBean, message))
    }

    internal fun accompanyOrderAgreeApplyCancelServiceImpl(orderBean: ChatAccompanyOrderBean, message: Message2) {
        accompanyOrderViewModel.agreeApplyCancelService(orderBean.orderSn)
            .observe(viewLifecycleOwner, OrderAgreeCancelCallback(this, orderBean, message))
    }

    /**
     * The pending-service action calls refundOrder.
     */
    internal fun accompanyOrderPendingServiceImpl(orderBean: ChatAccompanyOrderBean, message: Message2) {
        accompanyOrderViewModel.refundOrder(orderBean.orderSn)
            .observe(viewLifecycleOwner, OrderServiceLaterCallback(this, orderBean, message))
    }

    /**
     * The reject-cancel action calls acceptOrder.
     */
    internal fun accompanyOrderRejectApplyCancelServiceImpl(orderBean: ChatAccompanyOrderBean, message: Message2) {
        accompanyOrderViewModel.acceptOrder(orderBean.orderSn)
            .observe(viewLifecycleOwner, OrderRejectCancelCallback(this, orderBean, message))
    }

    /**
     * The restart action calls payOrder.
     */
    internal fun accompanyOrderRestartServiceImpl(orderBean: ChatAccompanyOrderBean, message: Message2) {
        accompanyOrderViewModel.payOrder(orderBean.orderSn)
            .observe(viewLifecycleOwner, OrderRestartServiceCallback(this, orderBean, message))
    }

    /**
     * The evaluation invite calls reportOrder.
     */
    internal fun inviteCustomerEvaluate(orderBean: ChatAccompanyOrderBean, message: Message2) {
        accompanyOrderViewModel.reportOrder(orderBean.orderSn)
            .observe(viewLifecycleOwner, EvaluateOrderCallback(this, orderBean, message))
    }

    internal fun accompanyStartOrderEvaluateActivityImpl(
        orderBean: ChatAccompanyOrderBean,
        message: Message2,
        isPlaceOnOrderUser: Boolean
    ) {
        // Fetches order details first; the callback also receives isPlaceOnOrderUser.
        accompanyOrderViewModel.orderDetail(orderBean.orderSn)
            .observe(viewLifecycleOwner, OrderDetailEvaluateCallback(this, isPlaceOnOrderUser, orderBean, message))
    }

    internal fun sendVoiceMessage(audioFile: File) {
        // A blocked send shows a toast and returns without calling the view model.
        if (!checkSendMsgValidAndToast()) {
            return
        }

        chattingViewModel.sendVoiceMessage(audioFile)
    }

    /**
     * [checkSendMsgValidAndToast] 拉黑判断
     * 1、拉黑则发不了信息
     * 2、未拉黑则可以发送
     */
    private fun checkSendMsgValidAndToast(): Boolean {
        // Currently the only check is the black list; any added case returning false also blocks
        // both text and voice sending.
        when {
            isInBlackList() -> {
                ToastUtils.showShort("你已拉黑对方，发不了消息")
                return false
            }
        }
        return true
    }

    /**
     * Returns true at the first entry whose userId equals oid; an empty list or no match gives
     * false.
     */
    internal fun isInBlackList(): Boolean {
        for (it in blackList) {
            return if (it.userId == oid) {
                true
            } else {
                continue
            }
        }
        return false
    }

    // 列表中是否已有拉黑提示消息
    internal fun isAndBlackTips(): Boolean {
        // Builds a probe message with id -1000 and asks the adapter for its index; -1 means no
        // such message is in the list.
        val message = Message2()
        message.id = -1000
        return mAdapter.indexOf(message) != -1
    }

    private fun initNetRefreshRegister() {
        // Registered in onViewCreated and unregistered in onDestroy, so the listener outlives view
        // re-creation.
        netRefreshListener = RefreshCommandListener(this)
        NetRequestRefreshManager.registerReceivedRefreshCommandObserver(netRefreshListener)
    }

    private fun initForegroundNotifyListener() {
        foregroundNotifyListener = ForegroundMessageFilter(this)
    }

    private fun initMediaPlayer() {
        // Paired with the unregister and null assignment in onDestroyView.
        mediaPlayerObserver = AudioPlayCallback(this)
        MediaPlayerManager.getInstance().registerObserver(mediaPlayerObserver!!)
    }

    internal fun scrollToBottom() {
        binding.apply {
            // The guard prevents scrolling to position -1 when the list is empty.
            if (mAdapter.itemCount > 0) {
                mLinearLayoutManager.scrollToPosition(mAdapter.itemCount - 1)
            }
        }
    }

    internal fun cancelCountDownTimer() {
        orderAwaitCountDownTimer?.cancel()
        orderAwaitCountDownTimer = null
    }

    /**
     * Example: untilFinished 7 gives "00:07" and 12 gives "00:12". Decibel 80 picks ic_record_3,
     * 70 picks ic_record_2, and anything else, including values over 100 or under 61, picks
     * ic_record_1.
     */
    internal fun updateTickUI(untilFinished: Int, decibel: Int) {
        val rootView = binding
        // 倒计时显示
        val ts = if (untilFinished >= 10) {
            "00:$untilFinished"
        } else {
            "00:0$untilFinished"
        }
        rootView.countdownHint.text = ts

        // 按音量大小切换录音图标
        if (decibel in 76..100) {
            rootView.recordVoiceHint.setImageResource(R.drawable.ic_record_3)
        } else if (decibel in 61..75) {
            rootView.recordVoiceHint.setImageResource(R.drawable.ic_record_2)
        } else {
            rootView.recordVoiceHint.setImageResource(R.drawable.ic_record_1)
        }
    }

    internal fun sendMessage(rawText: String) {
        if (!checkSendMsgValidAndToast()) {
            return
        }

        // The input is cleared only after a send is accepted, so blocked text stays in the box.
        chattingViewModel.sendTextMessage(rawText)
        binding.editText?.setText("")
    }

    /**
     * The cancel hint stays INVISIBLE rather than GONE, so it keeps its space in the layout.
     */
    internal fun toStartRecordUI() {
        val rootView = binding

        rootView.recordLayout.visibility = View.VISIBLE
        rootView.recordVoiceHint.visibility = View.VISIBLE
        rootView.recordCancelHint.visibility = View.INVISIBLE
        rootView.recordHint.text = "松开发送，上滑取消"
    }

    internal fun toStopRecordUI(audioRecordResult: AudioRecordResult) {
        binding.recordLayout?.let { it.isVisible = false }
        // Only the four failure types show a toast; any other result type hides the layout
        // silently.
        when (audioRecordResult.audioRecordResultType) {
            AudioRecordResultType.LACK_PERMISSION -> ToastUtils.showShort("缺少录音权限")
            AudioRecordResultType.LACK_DURATION -> ToastUtils.showShort("录制时长过短")
            AudioRecordResultType.ILLEGAL_STATE_ERROR -> ToastUtils.showShort("录制失败，麦克风可能被占用")
            AudioRecordResultType.UNKNOWN_ERROR -> ToastUtils.showShort("录制失败")
            else -> {
            }
        }
    }

    /**
     * Returns true only if permission is already held; otherwise it starts a request and returns
     * false, and the outcome arrives later in onRequestPermissionsResult.
     */
    internal fun requestRecordAudioPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }
        requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_CODE_RECORD_AUDIO)
        return false
    }

    internal fun handleUpdateNavCardRecommendInfo(response: PrivateChatCardRecommendInfo) {
        // Any running countdown is cancelled first, because either card below may replace the one
        // it updates.
        cancelCountDownTimer()
        // An order with status 0, 1 or 2 takes priority over the profile card; with neither shown,
        // both layouts are hidden.
        if (response.orderInfo != null && isShowOrderCardStatus(response.orderInfo!!.orderStatus)) {
            updateOrderInfoShow(response.orderInfo!!, response.currentTime)
            return
        }
        if (response.godInfo != null) {
            updateGodInfoShow(response.godInfo!!)
        } else {
            binding.accompanyOrderTipLayout.visibility = View.GONE
            binding.obbeniaIntroLayout.visibility = View.GONE
        }
    }

    /**
     * Skill, order number and price appear only to the user who placed the order; others see that
     * group INVISIBLE, so the space stays.
     */
    private fun updateOrderInfoShow(orderInfo: PrivateChatCardRecommendInfo.OrderCardInfo, netCurrentTime: Long) {
        binding.accompanyOrderTipLayout.visibility = View.VISIBLE
        binding.obbeniaIntroLayout.visibility = View.GONE
        val currentUser = ServiceLocator.getInstance().currentUser
        // 当前用户是否为下单用户
        val isPlaceOnOrderUser = currentUser?.userId == orderInfo.placeUserId
        if (isPlaceOnOrderUser) {
            binding.skillShowGroup.visibility = View.VISIBLE
            GlideUtils.commonLoadRectangleImage(orderInfo.orderItem.skillIcon, binding.skillIcon)
            binding.orderSn.paint.isFakeBoldText = true
            binding.orderSn.text = "订单编号：" + orderInfo.orderSn
            binding.priceCount.text =
                orderInfo.orderItem.diamonds.toString() + "钻石x" + orderInfo.orderItem.quantity
        } else {
            binding.skillShowGroup.visibility = View.INVISIBLE
        }
        // Status 0 runs the awaiting countdown, 1 shows in-service and 2 shows cancelled; the
        // callers' isShowOrderCardStatus checks allow no other value here.
        when (orderInfo.orderStatus) {
            0 -> awaitHandleStateOrderUpdate(orderInfo, netCurrentTime, isPlaceOnOrderUser)
            1 -> inServiceStateOrderUpdate(orderInfo, isPlaceOnOrderUser)
            2 -> cancelStateOrderUpdate(orderInfo, isPlaceOnOrderUser)
        }
        binding.orderStatusObbenia.setSingleClickListener(block = OrderCardAction(this, orderInfo))
    }

    // 等待接单倒计时结束，按已取消状态展示
    internal fun awaitStatusCountDownFinish(orderInfo: PrivateChatCardRecommendInfo.OrderCardInfo) {
        // Acts only on status 0. It asks the view model for fresh order data, then draws a local
        // copy with status 2 using device time; status 2 goes to cancelStateOrderUpdate, so this
        // does not loop back here.
        if (orderInfo.orderStatus != 0) {
            return
        }
        chattingViewModel.requestOrderInfo(orderInfo.orderSn)
        val cancelledInfo = PrivateChatCardRecommendInfo.OrderCardInfo(
            orderInfo.orderSn,
            orderInfo.orderItem,
            orderInfo.createTime,
            orderInfo.effectiveTime,
            2,
            orderInfo.placeUserId,
            orderInfo.targetUserId
        )
        if (isShowOrderCardStatus(cancelledInfo.orderStatus)) {
            updateOrderInfoShow(cancelledInfo, System.currentTimeMillis())
        }
    }

    private fun awaitHandleStateOrderUpdate(
        orderInfo: PrivateChatCardRecommendInfo.OrderCardInfo,
        netCurrentTime: Long,
        isPlaceOnOrderUser: Boolean
    ) {
        binding.orderStatusPlayer.visibility = if (isPlaceOnOrderUser) View.VISIBLE else View.GONE
        binding.orderStatusObbenia.visibility = if (isPlaceOnOrderUser) View.GONE else View.VISIBLE
        val statusView: AppCompatTextView = if (isPlaceOnOrderUser) {
            binding.orderStatusPlayer
        } else {
            binding.orderStatusObbenia
        }
        statusView.setTextColor(Color.parseColor("#0D97E9"))
        statusView.background =
            createRoundRectDrawable(solidColor = Color.parseColor("#1A0D97E9"), radius = ScreenUtils.dp2px(18))
        // 下单后已经过去的秒数
        var passedSeconds = (netCurrentTime - orderInfo.createTime) / 1000
        // A creation time later than the given current time is clamped to zero seconds passed.
        if (passedSeconds < 0L) {
            passedSeconds = 0L
        }
        if (passedSeconds >= orderInfo.effectiveTime * 60) {
            awaitStatusCountDownFinish(orderInfo)
        } else {
            val millisInFuture = (orderInfo.effectiveTime * 60 - passedSeconds) * 1000
            orderAwaitCountDownTimer =
                OrderCountdownTimer(this, statusView, orderInfo, millisInFuture, 1000L)
            orderAwaitCountDownTimer!!.start()
        }
    }

    private fun inServiceStateOrderUpdate(
        orderInfo: PrivateChatCardRecommendInfo.OrderCardInfo,
        isPlaceOnOrderUser: Boolean
    ) {
        val textColor = Color.parseColor("#0D97E9")
        val drawable =
            createRoundRectDrawable(solidColor = Color.parseColor("#1A0D97E9"), radius = ScreenUtils.dp2px(18))
        // Both roles get the same style; the non-placing side also has " 订单中心" appended to the
        // text.
        if (isPlaceOnOrderUser) {
            binding.orderStatusPlayer.visibility = View.VISIBLE
            binding.orderStatusObbenia.visibility = View.GONE
            binding.orderStatusPlayer.setTextColor(textColor)
            binding.orderStatusPlayer.background = drawable
            binding.orderStatusPlayer.text = ResourceUtils.getString(R.string.veldator_received_order_in_server)
        } else {
            binding.orderStatusPlayer.visibility = View.GONE
            binding.orderStatusObbenia.visibility = View.VISIBLE
            binding.orderStatusObbenia.setTextColor(textColor)
            binding.orderStatusObbenia.background = drawable
            binding.orderStatusObbenia.text =
                ResourceUtils.getString(R.string.veldator_received_order_in_server) + " 订单中心"
        }
    }

    internal fun cancelStateOrderUpdate(
        orderInfo: PrivateChatCardRecommendInfo.OrderCardInfo,
        isPlaceOnOrderUser: Boolean
    ) {
        val textColor = ResourceUtils.getColor(R.color.gray)
        val drawable = createRoundRectDrawable(
            solidColor = ResourceUtils.getColor(R.color.gray_xlight),
            radius = ScreenUtils.dp2px(18)
        )
        if (isPlaceOnOrderUser) {
            binding.orderStatusPlayer.visibility = View.VISIBLE
            binding.orderStatusObbenia.visibility = View.GONE
            binding.orderStatusPlayer.setTextColor(textColor)
            binding.orderStatusPlayer.background = drawable
            binding.orderStatusPlayer.text = ResourceUtils.getString(R.string.veldator_unreceived_order)
        } else {
            binding.orderStatusPlayer.visibility = View.GONE
            binding.orderStatusObbenia.visibility = View.VISIBLE
            binding.orderStatusObbenia.setTextColor(textColor)
            binding.orderStatusObbenia.background = drawable
            // The full text goes on the view, and the span styles only its "订单中心" part.
            SpanTextBuilder().with(binding.orderStatusObbenia)
                .setText("已取消接单 订单中心")
                .addSpan(
                    SpanItem().setText("订单中心")
                        .setTextColor(Color.parseColor("#0D97E9"))
                        .setBold(true)
                )
                .build()
        }
    }

    private fun updateGodInfoShow(godInfo: PrivateChatCardRecommendInfo.GodCardInfo) {
        binding.accompanyOrderTipLayout.visibility = View.GONE
        binding.obbeniaIntroLayout.visibility = View.VISIBLE
        // Requires at least one skill; an empty skills list throws here. The first skill also
        // becomes the target of the card's click.
        val firstSkill = godInfo.skills[0]
        GlideUtils.commonLoadRectangleImage(firstSkill.skillIcon, binding.godSkillIcon)
        binding.godSkillName.paint.isFakeBoldText = true
        binding.godSkillName.text = firstSkill.skillName
        val onlineInfo = ObbeniaOnlineInfo(godInfo.online, godInfo.lastLoginTime)
        binding.obbeniaOnline.setTextColor(
            ResourceUtils.getColor(
                if (ObbeniaOnlineInfo.isShowOnline(onlineInfo)) R.color.light_green else R.color.gray
            )
        )
        val showOnlineStatusText = ObbeniaOnlineInfo.getShowOnlineStatusText(onlineInfo)
        binding.obbeniaOnline.text = showOnlineStatusText
        binding.obbeniaOnline.visibility =
            if (StringUtils.isEmpty(showOnlineStatusText)) View.GONE else View.VISIBLE
        val skillNameParams = binding.godSkillName.layoutParams as ConstraintLayout.LayoutParams
        // The skill name is centred when there is no online text, and left-aligned when the online
        // text is shown beside it.
        skillNameParams.horizontalBias = if (StringUtils.isEmpty(showOnlineStatusText)) 0.5f else 0.0f
        binding.godSkillName.layoutParams = skillNameParams
        binding.obbeniaIntroduce.text = godInfo.introduce
        binding.skillFlag.paint.isFakeBoldText = true
        // Old labels are removed first, so repeated updates do not stack duplicates.
        binding.skillLabelLayout.removeAllViews()
        for (skill in godInfo.skills) {
            val skillView = AppCompatTextView(requireContext())
            skillView.text = skill.skillName + ">"
            skillView.gravity = Gravity.CENTER
            skillView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.0f)
            // The padding is 8dp on both sides, and the right margin between labels is half of
            // that, 4dp.
            val padding = ScreenUtils.dp2px(8)
            skillView.setPadding(padding, 0, padding, 0)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            params.setMargins(0, 0, padding / 2, 0)
            skillView.layoutParams = params
            skillView.setTextColor(ResourceUtils.getColor(R.color.orange))
            skillView.background =
                createRoundRectDrawable(solidColor = Color.parseColor("#1AF89B29"), radius = ScreenUtils.dp2px(18))
            skillView.setSingleClickListener(block = SkillDetailAction(this, skill))
            binding.skillLabelLayout.addView(skillView)
        }
        binding.completeOrderCount.text = "已接" + godInfo.totalComplete + "单"
        binding.obbeniaIntroLayout.setSingleClickListener(block = PlaceOrderAction(this, firstSkill))
    }

    // 更新订单消息的状态并写回数据库
    internal fun updateMessageStatus(orderBean: ChatAccompanyOrderBean, message: Message2, afterStatus: Int) {
        orderBean.orderStatus = afterStatus
        val content = JsonHelper.toJson(orderBean)
        message.content = content
        DatabaseProxy.execute(MessageUpdateTask(message))
    }

    /**
     * Only statuses 0, 1 and 2 have an order card display.
     */
    private fun isShowOrderCardStatus(orderStatus: Int): Boolean {
        return orderStatus == 0 || orderStatus == 1 || orderStatus == 2
    }

    private fun getMarkTag(): String {
        return TAG + hashCode()
    }

    fun hookOnBackPressed(): Boolean {
        // Returns whatever the panel helper returns for the back press, and must not be called
        // before onViewCreated.
        return mPanelSwitchHelper.hookSystemBackByPanelSwitcher()
    }

    fun onNewIntentReturnOriginActivity() {
        // Re-requests only the header card with no end callback; when the card is disabled, this
        // does nothing.
        requestChatPageCardRecommendInfo()
    }
}
