package com.weltaza.voice.Activity.RoomActivity

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.LaunchMode
import app.channel.AppSession
import app.channel.BagBroadcast
import app.channel.ReportCodes
import app.channel.RoomEventListener
import app.channel.RoomSession
import app.channel.SendGiftBroadcast
import app.channel.ServiceLocator
import app.channel.UserModels
import com.garlerix.model.UserIncompleteInfo
import app.common.MicController
import app.crash.getChannelModel
import app.databinding.RoomOperationBinding
import app.room.adapter.MessageCache
import app.room.operation.RoomBannerPresenter
import app.room.ui.AvatarClickListener
import app.room.ui.ClearRoomClickListener
import app.room.ui.ConditionalRoomAction
import app.room.ui.ConfirmLeaveClickListener
import app.room.ui.CreateRoomCallback
import app.room.ui.DismissLoadingRunnable
import app.room.ui.EmotionClick
import app.room.ui.ErrorCodeCallback
import app.room.ui.FinishOnNullListener
import app.room.ui.FreeSeatClickListener
import app.room.ui.ItemSelectedHandler
import app.room.ui.LimitedClick
import app.room.ui.LeaveRoomAction
import app.room.ui.MessageListConsumer
import app.room.ui.MicToggleClick
import app.room.ui.MusicRepository
import app.room.ui.NewMessageRunnable
import app.room.ui.OpenOnlineListClickListener
import app.room.ui.OpenRoomDetailClickListener
import app.room.ui.OtherMenuClick
import app.room.ui.RefreshObserver
import app.room.ui.RefreshRoomAction
import app.room.ui.RoomActionClickListener
import app.room.ui.RoomContract
import app.room.ui.RoomEnterCallback
import app.room.ui.RoomInitRunnable
import app.room.ui.RoomTitleClick
import app.room.ui.ScrollToBottomClick
import app.room.ui.ScrollToBottomListener
import app.room.ui.SeatClickListener
import app.room.ui.ShowLoadingRunnable
import app.room.ui.ShowRankDialogAction
import app.room.ui.ToastOnFailureCallback
import app.room.ui.UserNameClick
import app.room.ui.ValueObserver
import app.util.NavigationUtil
import app.util3.ToastUtils
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.weltaza.voice.Activity.FrameActivity.BaseActivity
import com.weltaza.voice.Activity.RoomActivity.Adapter.MessageAdapter
import com.weltaza.voice.Activity.RoomActivity.Adapter.MessageBean
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.MixerDialog
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.NewCreateRoomDialog
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.NewRoomEmotionDialog
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.NewRoomSetInfoDialog
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomCleanLoveNumDialog
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomAdminDialog
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomBlacklistDialog
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomSetBackgroundDialog
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomSetPlayWayDialog
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDetailDialog
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomSetLockDialog
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.UserInfoDialog
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.RoomMusicBoxDialog
import com.norrotix.fw.activity.messge.ReadPointViewModel
import com.weltaza.voice.Activity.RoomActivity.MessageProcessingUnit.GiftMessage
import com.weltaza.voice.FloatBall.service.ForegroundService
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.GlideUtils
import com.weltaza.voice.ViewUtil.LoadingDialog
import com.weltaza.voice.ViewUtil.RippleAnimation.RippleAnimationView
import com.welvavan.http.model.room.EmotionAction
import com.welvavan.http.model.room.SendEmotionResult
import com.welvavan.http.model.room.message.RoomScreenMessage
import com.welvavan.http.model.room.message.RoomScreenMessageResult
import com.welvavan.potato.activity.ReportActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The voice room: its name, id and host, its nine mic seats, the mic switch, the public screen (MessageAdapter,
 * its lines kept in messageCache across a return) with its new-message tip, and the chat input.
 * RoomJoinDispatcher starts it once RoomSession is in the room ("joinMethod" names a LaunchMode,
 * "followUserId" the user followed in); exit leaves the room after a confirm, back only closes the screen. The
 * room menu (RoomOtherOperateDialog) asks it for its entries as the RoomInterface; its presenter
 * (roomState, RoomPresenter) ends its leave here as its RoomContractView.
 */
class RoomActivity : BaseActivity(), RoomInterface, RoomContract.RoomContractView, RoomEventListener {
    private lateinit var seatViews: List<RippleAnimationView>
    private lateinit var messageList: RecyclerView
    private val messageAdapter = MessageAdapter(ArrayList())
    /** Who sits where, as the seat click reads it (announcers), kept in step with the session's seats. */
    val roomState = RoomPresenter()
    /** When this user last moved to another seat; SeatClickListener allows one move a second. */
    var lastOperateTime = 0L
    /** How the screen was opened ("joinMethod"): a return shows the room's lines kept from before. */
    private var mode = LaunchMode.Normal
    val logTag = "RoomActivity"
    /** The loading dialog of a reload or a leave (ShowLoadingRunnable, DismissLoadingRunnable). */
    var loadingDialog: LoadingDialog? = null
    /** A seat dialog over the room, which a free-seat join closes. */
    var selectDialog: Dialog? = null
    /** Lines that came while the public screen was scrolled up (the new-message tip). */
    private var newMessageCount = 0
    private var lastClickTime = 0L
    /** The unread count of private messages (the chat database's), on the 私信 badge. */
    val messageViewModel: ReadPointViewModel by viewModels()
    lateinit var badgeView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Create, while the user is in no room of their own, asks for the new room first; the
        // dialog reports through onCreateResult.
        val mode = LaunchMode.values().firstOrNull { it.name == intent.getStringExtra("joinMethod") } ?: LaunchMode.Normal
        if (mode == LaunchMode.Create && ServiceLocator.getUserModels().getChannelModel() == null) {
            if (savedInstanceState == null) NewCreateRoomDialog.newInstance().show(supportFragmentManager, NewCreateRoomDialog.TAG)
            return
        }
        setLaunchMode(mode)
    }

    /** The created room is joined: the dialog closes and the room shows (CreateRoomCallback); a cancel closes the screen. */
    override fun onCreateResult(success: Boolean, message: String) {
        if (success) (supportFragmentManager.findFragmentByTag(NewCreateRoomDialog.TAG) as NewCreateRoomDialog).dismiss()
        if (success || message.isNotEmpty()) CreateRoomCallback(this)(success, message) else finish()
    }

    fun setLaunchMode(mode: LaunchMode) {
        this.mode = mode
        RoomInitRunnable(this).run()
    }

    /** Create and return both need a room the session is already in; without one the screen closes. */
    fun initRoom() {
        val inRoom = ServiceLocator.getRoomService().currentChannel() != null
        if (!inRoom) {
            ToastUtils.showShort(getString(R.string.room_not_joined))
            finish()
        }
        ConditionalRoomAction(this)(inRoom)
    }

    fun enterRoom() {
        setContentView(R.layout.activity_room)
        messageList = findViewById(R.id.rv_room_messages)
        messageList.layoutManager = LinearLayoutManager(this)
        messageList.adapter = messageAdapter
        messageList.addOnScrollListener(ScrollToBottomListener(this))
        getNewMessageTip().setOnClickListener(ScrollToBottomClick(this))
        seatViews = SEAT_IDS.map { findViewById<RippleAnimationView>(it) }
        // A seat's avatar: the seat menu for the owner or an admin, a visitor's join, an occupant's card.
        seatViews.forEachIndexed { index, seat ->
            seat.bindSeat(index)
            seat.announcerID.setOnClickListener(SeatClickListener(this, seat.announcerID, index))
        }
        findViewById<TextView>(R.id.tv_room_leave_seat).setOnClickListener { leaveSeat() }
        findViewById<TextView>(R.id.tv_room_take_seat).setOnClickListener(FreeSeatClickListener(this))
        findViewById<TextView>(R.id.tv_room_mic).setOnClickListener(MicToggleClick(this))
        findViewById<TextView>(R.id.tv_room_clear).setOnClickListener(ClearRoomClickListener(this))
        findViewById<ShapeableImageView>(R.id.iv_room_self).let { it.setOnClickListener(AvatarClickListener(this, it)) }
        findViewById<TextView>(R.id.tv_room_exit).setOnClickListener(ConfirmLeaveClickListener(this))
        findViewById<TextView>(R.id.tv_room_send).setOnClickListener(LimitedClick(this))
        findViewById<TextView>(R.id.tv_room_emotion).setOnClickListener(EmotionClick(this))
        findViewById<TextView>(R.id.tv_room_music).setOnClickListener { MusicRepository(this)() }
        badgeView = findViewById(R.id.tv_room_msg_badge)
        messageViewModel.unreadLiveData.observe(this, RefreshObserver<Int>(this))
        messageViewModel.unreadCount.observe(this, ValueObserver<Int>(this))
        roomState.roomActivity = this
        EventBus.getDefault().register(this)
        findViewById<TextView>(R.id.tv_room_more).setOnClickListener(OtherMenuClick(this))
        findViewById<TextView>(R.id.tv_room_action).setOnClickListener(RoomActionClickListener(this))
        // The session's room events: the public screen's lines, other members' seat moves, locks and room changes.
        ServiceLocator.getRoomService().roomEventListener = this
        val channel = getCurrentChannel()
        showRoomInfo()
        findViewById<TextView>(R.id.tv_room_id).text = getString(R.string.room_id_format, channel.channelId)
        // The title opens the room detail, the host's name their card, the online count the online list, the rank button the rankings page.
        findViewById<TextView>(R.id.tv_room_name).setOnClickListener(RoomTitleClick(this))
        findViewById<TextView>(R.id.tv_room_owner).setOnClickListener(UserNameClick(this))
        findViewById<TextView>(R.id.tv_room_online).setOnClickListener(OpenOnlineListClickListener(this))
        findViewById<TextView>(R.id.tv_room_rank).setOnClickListener { ShowRankDialogAction(this)() }
        // The public screen: a return shows the room's lines kept from before, a new entry starts with the welcome.
        if (mode == LaunchMode.Return) messageAdapter.setList(messageCache.getMessages()) else messageCache.clear()
        shownRoom = this
        messageCache.setCallback(MessageListConsumer(this))
        if (mode != LaunchMode.Return) messageCache.addMessage(MessageBean(channel.welcomingSpeech ?: getString(R.string.room_welcome), "#ffffff"))
        refreshSeats()
        // A name tapped on the public screen (MessageAdapter) opens that user's card.
        LiveEventBus.get("event_show_user_info", String::class.java).observe(this) { showUserCard(it) }
        // The room's operation banners (rest/activity/1.6.2/recommend, scene 1); a capsule banner opens the capsule game.
        RoomBannerPresenter(this).apply { setBinding(RoomOperationBinding.bindViewDefault(findViewById(R.id.room_operation))); init() }
        // Back in the room from elsewhere (the floating view): the room as the server has it now.
        if (mode == LaunchMode.Return) RefreshRoomAction(this)()
    }

    /** Joins the room the session is in again, as the server has it now (RoomEnterCallback); a room that is lost meanwhile closes the screen. */
    fun reloadRoom() {
        val channel = getCurrentChannel()
        ShowLoadingRunnable(this).run()
        ServiceLocator.getRoomService().joinRoom(channel.channelId, channel.channelPwd, "", RoomEnterCallback(this) { _, _ ->
            dismissProgress()
            FinishOnNullListener(this)(channel.channelId)
        })
    }

    fun onEnterSuccess() {
        showRoomInfo()
        refreshSeats()
    }

    fun dismissProgress() = DismissLoadingRunnable(this).run()

    /** The room's name, host, online count and background (its cover) as the session has them (again after they changed). */
    fun showRoomInfo() {
        findViewById<TextView>(R.id.tv_room_name).text = getCurrentChannel().channelName
        findViewById<TextView>(R.id.tv_room_owner).text = getString(R.string.room_owner, getCurrentChannel().ownerNickname ?: "")
        findViewById<TextView>(R.id.tv_room_online).text = getString(R.string.room_online_count, getCurrentChannel().onlineNumber)
        val cover = getCurrentChannel().coverUrl
        findViewById<ImageView>(R.id.iv_room_background).let {
            it.visibility = if (cover.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (!cover.isNullOrEmpty()) GlideUtils.commonLoadRectangleImage(cover, it)
        }
    }

    fun onRoomTitleClick() = OpenRoomDetailClickListener(this).onClick(null)

    /** The room's host (its owner) as their card opens from the host's name. */
    fun getHostUser() = getCurrentChannel().let { UserModels.UserInfo(it.ownerId ?: "", it.ownerAccountId, null, null, UserModels.Gender.Unknown,
        it.ownerNickname, null, 0, 0, null, null, null, null, 0) }

    /** A user tapped on the room (seatIndex: their seat, 9 for none) opens their card. */
    fun onUserClick(userId: String, nickName: String?, avatarUrl: String?, seatIndex: Int) = showUserCard(userId)

    fun getCurrentChannel(): RoomSession.ChannelInfo = ServiceLocator.getRoomService().currentChannel()!!

    /** The seats as the session has them: the seated member's name, love count and mic-ban mark, or the seat's name. */
    private fun refreshSeats() {
        ServiceLocator.getRoomService().getMicSeats().forEachIndexed { index, member ->
            val seat = seatViews[index]
            if (member != null) seat.setSeatNick(member.nickname ?: "") else seat.resetSeatNick()
            seat.loveNumID.text = (member?.loveCount ?: 0).toString()
            seat.setAcquisitionsCap(false, member?.loveCount ?: 0)
            seat.announcerProhibitView.visibility = if (member != null && !member.canSendAudio) View.VISIBLE else View.GONE
            roomState.announcers[index] = member?.userId
            roomState.announcerLocks[index] = index in getCurrentChannel().lockedSeats
        }
        refreshMicState()
    }

    /** The mic switch shows for a seated user, with what a tap does now. */
    fun refreshMicState() {
        val mic = findViewById<TextView>(R.id.tv_room_mic)
        mic.visibility = if (ServiceLocator.channelModel().isOnSeat()) View.VISIBLE else View.GONE
        mic.setText(if (MicController.getInstance().isMicOpen()) R.string.room_mic_close else R.string.room_mic_open)
    }

    /** The microphone needs its permission before it opens; it is asked for if not granted. */
    fun prepareMic() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), 0)
        }
    }

    /** The user in this room, with their role. */
    fun getSelfMember(): RoomSession.RoomMemberInfo = ServiceLocator.channelModel().getCurrentUser()!!

    /** The signed-in user (their own avatar on the room's bar opens their card). */
    fun getCurrentUser() = AppSession.stateStore.currentUser()!!

    /** Takes the seat; a seated user's move (isChange) is the same request, as the server frees the old seat. */
    fun joinSeat(seatIndex: Int, isChange: Boolean = false) {
        ServiceLocator.getRoomService().takeSeat(seatIndex) { success, message ->
            if (success) refreshSeats() else showMessage(message)
        }
    }

    /** A free seat taken with the room's 上麦. */
    fun assignAnnouncer(seatIndex: Int) = joinSeat(seatIndex)

    /** The card of userId (rest/user/view, ItemSelectedHandler), or the server's error (ErrorCodeCallback). */
    fun showUserCard(userId: String) = ServiceLocator.getUserModels().fetchUserInfo(userId, ItemSelectedHandler(this), ErrorCodeCallback(this))

    /** The card of a user: follow, private chat in the room, their page, report, a gift, their room, and the owner's or an admin's manage row. */
    fun showUserMenu(item: UserModels.RoomUserItem) {
        if (!isFinishing && !supportFragmentManager.isStateSaved) UserInfoDialog.newInstance(item).show(supportFragmentManager, UserInfoDialog.TAG)
    }

    /** The card's user has closed their account. */
    fun onAccountLogoff() = showMessage(getString(R.string.room_account_logoff))

    fun getUserInfoDialog(): UserInfoDialog? = supportFragmentManager.findFragmentByTag(UserInfoDialog.TAG) as UserInfoDialog?

    /** The dialog over the room that the card's actions close: the card. */
    val roomDialog: DialogFragment? get() = getUserInfoDialog()

    fun hideUserCard() {
        roomDialog?.dismiss()
    }

    /** Puts member on the room's blacklist (block: they are put out and cannot come back), or takes them off it. */
    fun blockMember(member: RoomSession.RoomMemberInfo, block: Boolean = false) =
        getChannelModel().updateBlacklist(member, block, ToastOnFailureCallback::showFailureToast)

    /** The user's page, from their card. */
    fun openUserInfo(user: UserModels.UserInfo) = NavigationUtil.openUserDetail(this, user.userId)

    private fun leaveSeat() {
        ServiceLocator.getRoomService().leaveSeat { success, message ->
            if (success) refreshSeats() else showMessage(message)
        }
    }

    /** What the room keeps of this screen goes before a leave: the seats as shown and the public screen's lines. */
    fun clearRoomState() {
        roomState.announcers.fill(null)
        messageCache.clear()
    }

    /** Leaves the room (RoomSession); callback gets the result, on which the presenter ends the screen (LeaveRoomCallback). */
    fun requestLeave(callback: (Boolean, String) -> Unit) {
        // A screen closed while the room ran on (put out meanwhile) has no window for the loading.
        if (!isDestroyed) ShowLoadingRunnable(this).run()
        ServiceLocator.getRoomService().leaveRoom(callback)
    }

    /** False for a tap within ms of the last one allowed. */
    fun isClickAllowed(ms: Long): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < ms) return false
        lastClickTime = now
        return true
    }

    /** The send button (LimitedClick). */
    fun onLimitedClick() = sendMessage()

    private fun sendMessage() {
        val input = findViewById<EditText>(R.id.et_room_message)
        sendText(input.text.toString().trim()) { input.setText("") }
    }

    override fun sendMessage(content: String, isMention: Boolean, atUserId: String, atUserName: String) = sendText(content.trim()) {}

    override fun submit(content: String) = sendMessage(content)

    /** False, with a hint, for an empty line; the input clears (onSent) once the line is out. */
    private fun sendText(text: String, onSent: () -> Unit): Boolean {
        if (text.isEmpty()) {
            showMessage(getString(R.string.room_message_empty))
            return false
        }
        // The line goes to the room's chat room as a public-screen chat message (type 1); the chat
        // room does not hand a sender its own message back, so it is shown here once sent.
        val self = AppSession.stateStore.currentUser()!!
        val speaker = RoomScreenMessageResult.SpeakerInfo(self.userId, self.nickname, self.avatarUrl)
        val screenMessage = RoomScreenMessage(type = 1, result = RoomScreenMessageResult(listOf(RoomScreenMessageResult.MessageContent(text, "#FFFFFF")), speaker))
        AppSession.connectionManager.broadcastChannelMessage("/${ReportCodes.publicScreenMessage}/${Gson().toJson(screenMessage)}") { success, message ->
            if (success) {
                onSent()
                messageCache.addMessage(MessageBean(self.userId, self.nickname, text))
            } else {
                showMessage(message)
            }
        }
        return true
    }

    /** A seat emotion the server took (EmotionSendObserver); it plays on the user's seat and shows on the public screen, the tarot with the three cards drawn. */
    class EmotionSentEvent(val emotion: SendEmotionResult)

    @Subscribe
    fun onEmotionSent(event: EmotionSentEvent) {
        val self = AppSession.stateStore.currentUser()!!
        val nickname = self.nickname
        val tarotPoints = event.emotion.tarotPoints
        showSeatEmotion(self.userId, EmotionAction(event.emotion.emojiGif, event.emotion.emojiGifTime))
        messageCache.addMessage(if (tarotPoints != null) MessageBean(nickname, tarotPoints)
            else MessageBean(getString(R.string.room_emotion_line, nickname, event.emotion.emojiId), "#ffffff"))
    }

    /** Plays emotion on the seat of userId, if they are seated. */
    fun showSeatEmotion(userId: String, emotion: EmotionAction) {
        val index = roomState.announcers.indexOf(userId)
        if (index >= 0) seatViews[index].showEmotion(emotion) {}
    }

    /** The room action panel: the room menu, as a tap on one's own welcome line opens it. */
    fun showRoomAction() = OtherMenuClick(this).onClick(null)

    /** A locked room is opened again at once; an open one asks its owner for a password. */
    override fun lockRoom(isLocked: Boolean) {
        if (!isLocked) return RoomSetLockDialog().show(supportFragmentManager, RoomSetLockDialog::class.java.simpleName)
        ServiceLocator.api().setChannelLocked(getCurrentChannel().channelId, false, {
            ServiceLocator.getRoomService().applyChannel(it)
            showMessage(getString(R.string.room_unlocked))
        }, ::showMessage)
    }

    override fun openRoomSetting() = NewRoomSetInfoDialog().show(supportFragmentManager, NewRoomSetInfoDialog::class.java.simpleName)
    override fun openRoomPlay() = RoomSetPlayWayDialog().show(supportFragmentManager, RoomSetPlayWayDialog::class.java.simpleName)
    /** The owner's room turnover: the gift records of the room. */
    override fun openDiamond() = RoomGiftDetailDialog().show(supportFragmentManager, RoomGiftDetailDialog::class.java.simpleName)
    override fun openBackground() = RoomSetBackgroundDialog().show(supportFragmentManager, RoomSetBackgroundDialog::class.java.simpleName)
    override fun openManager() = RoomAdminDialog.newInstance().show(supportFragmentManager, RoomAdminDialog::class.java.simpleName)
    override fun openBlacklist() = RoomBlacklistDialog.newInstance().show(supportFragmentManager, RoomBlacklistDialog::class.java.simpleName)
    override fun clearLoveNum() = RoomCleanLoveNumDialog.newInstance().show(supportFragmentManager, RoomCleanLoveNumDialog::class.java.simpleName)
    override fun openMusic(): Boolean {
        RoomMusicBoxDialog().show(supportFragmentManager, RoomMusicBoxDialog::class.java.simpleName)
        return true
    }
    /** The room's 音乐 button: the music box, as the room menu's 背景音乐 opens it. */
    fun onMusicAction() {
        openMusic()
    }

    override fun openTuneUp() = MixerDialog().show(supportFragmentManager, MixerDialog::class.java.simpleName)
    override fun reportRoom() = ReportActivity.startForRoom(this, getCurrentChannel().channelId)
    /** The gift panel over the room; its receivers sit on the seats, whose rects its pointer line goes to. */
    override fun openGift() = showSeatUser("", null, null, 0)

    /** The gift panel with userId as the receiver, on seat seatIndex (9: not seated), as the card's 送礼物 opens it. */
    fun showSeatUser(userId: String, nickName: String?, avatarUrl: String?, seatIndex: Int) {
        val dialog = RoomGiftDialog()
        val seats = seatViews.mapIndexed { index, view -> index to Rect().also { view.getGlobalVisibleRect(it) } }.toMap()
        dialog.setInitData(object : RoomGiftDialog.RoomGiftDialogClick {
            override fun onDismiss() {
                supportFragmentManager.popBackStack()
            }
        }, userId, nickName ?: "", seatIndex, avatarUrl ?: "", seats)
        supportFragmentManager.beginTransaction().add(android.R.id.content, dialog, RoomGiftDialog.TAG).addToBackStack(RoomGiftDialog.TAG).commit()
    }

    /** The gift panel's send-again button and its animation. */
    fun getGiftSendView(): SendLayout = findViewById(R.id.room_gift_send_view)
    /** The seat menu: block locks the seat (else opens it); setFlag does so for all seats but the host's (0). */
    override fun operateSeat(block: Boolean, seatIndex: Int) = ServiceLocator.getRoomService().lockSeats(listOf(seatIndex), block, ::onSeatOperated)
    override fun setFlag(block: Boolean) = ServiceLocator.getRoomService().lockSeats((1..8).toList(), block, ::onSeatOperated)
    override fun kickSeat(seatIndex: Int) = ServiceLocator.getRoomService().kickSeat(seatIndex, ::onSeatOperated)
    private fun onSeatOperated(success: Boolean, message: String) = if (success) refreshSeats() else showMessage(message)

    /** A public-screen message ("/fjgp/<RoomScreenMessage>") of this room's chat room, as the session's RoomMessageHandler reads it. */
    override fun onScreenMessage(screenMessage: RoomScreenMessage) {
        val speaker = screenMessage.result.speakerInfo
        val content = screenMessage.result.contents.joinToString("") { it.content }
        messageCache.addMessage(if (speaker?.nickname != null) MessageBean(speaker.userId, speaker.nickname, content) else MessageBean(content, "#ffffff"))
    }

    /** A gift sent in this room (the user's own, or another member's room action): its line on the public screen. */
    override fun onEvent(broadcast: SendGiftBroadcast) {
        // A gift of another room (a broadcast push) has a channel: this screen has no banner for it.
        if (broadcast.channelId != null) return
        val line = getString(R.string.room_gift_line, broadcast.targets.joinToString("、") { it.nickName ?: it.userId }, broadcast.giftName, broadcast.giftCount)
        messageCache.addMessage(MessageBean(broadcast.sender.userId, broadcast.sender.nickName, line))
    }

    /** A member put out of the room (a kick, or the blacklist when flag): one fewer online; when it is this user, the screen leaves the room. */
    override fun onUserRemovedFlag(sender: UserIncompleteInfo, target: UserIncompleteInfo, flag: Boolean) {
        if (target.userId != roomState.userId) return ServiceLocator.getRoomService().changeOnlineCount(-1)
        showMessage(getString(R.string.room_put_out))
        LeaveRoomAction(this)()
    }

    /** The room or its seats changed (a room action of another member, or the user's own); a screen closed meanwhile shows them on its return. */
    override fun onRoomRefresh() {
        if (isDestroyed) return
        showRoomInfo()
        refreshSeats()
    }

    /** A member put out of the room by a kick ("ycdf"), as by the blacklist without its bar. */
    override fun onUserRemoved(sender: UserIncompleteInfo, target: UserIncompleteInfo) = onUserRemovedFlag(sender, target, false)

    /** Another member's emotion ("fsbq"): on their seat, and as their emotion line on the public screen. */
    override fun onEmotion(user: UserIncompleteInfo, emotion: EmotionAction) {
        showSeatEmotion(user.userId, emotion)
        messageCache.addMessage(MessageBean(user.userId, 0, if (emotion.isNormalEmotion) emotion.emojiGif else emotion.emojiIcon, true, user.nickName ?: user.userId))
    }

    /** A member came into the room ("fjfj"): their line on the public screen, and one more online. */
    override fun onUserEntered(user: UserIncompleteInfo) {
        messageCache.addMessage(MessageBean(getString(R.string.room_user_entered, user.nickName ?: user.userId), "#ffffff"))
        ServiceLocator.getRoomService().changeOnlineCount(1)
    }

    /** A join notice, whose line is its screen message (onScreenMessage): one more online. */
    override fun onJoinChannel(info: RoomScreenMessageResult.JoinChannelUserInfo) = ServiceLocator.getRoomService().changeOnlineCount(1)

    /** A member left the room ("zxfj", which names no one): its line on the public screen, and one fewer online. */
    override fun onUserLeft() {
        messageCache.addMessage(MessageBean(getString(R.string.room_user_left), "#ffffff"))
        ServiceLocator.getRoomService().changeOnlineCount(-1)
    }

    /** A lucky bag given in another room (a broadcast push): its line on the public screen. */
    override fun onBroadcast(broadcast: BagBroadcast) = messageCache.addMessage(MessageBean(broadcast.userId, broadcast.nickName,
        getString(R.string.room_gift_line, broadcast.targetNickName, broadcast.luckyBagName, broadcast.luckyBagQuantity)))

    /** The room put under rectification ("fjzd") for value seconds: its line on the public screen. */
    override fun onUserRewarded(user: UserIncompleteInfo, value: Long) =
        messageCache.addMessage(MessageBean(getString(R.string.room_rectify_line, value), "#ffffff"))

    /** A member made an admin ("swfg"): their line on the public screen. */
    override fun onUserSwapped(sender: UserIncompleteInfo, target: UserIncompleteInfo) =
        messageCache.addMessage(MessageBean(getString(R.string.room_admin_set, target.nickName ?: target.userId), "#ffffff"))

    /** The same pair as onUserSwapped, with a flag passed through: the same line. */
    override fun onUserSwappedFlag(sender: UserIncompleteInfo, target: UserIncompleteInfo, flag: Boolean) = onUserSwapped(sender, target)

    /** A member's chat ban set (flag) or lifted ("jzxx"), kept in the seats: the room and seats as they are now. */
    override fun onUserMovedFlag(sender: UserIncompleteInfo, target: UserIncompleteInfo, flag: Boolean) = onRoomRefresh()

    override fun onUserMoved(sender: UserIncompleteInfo, target: UserIncompleteInfo) = onRoomRefresh()

    /** This user put on a seat by sender ("brsm"): the room and seats as they are now. */
    override fun onUserBlocked(user: UserIncompleteInfo) = onRoomRefresh()

    override fun onRoomReset() = onRoomRefresh()

    /** The room closed: the user leaves it, and the screen ends (LeaveRoomAction). */
    override fun onChannelClosed() = LeaveRoomAction(this)()

    /**
     * The voice engine's levels of those speaking: no engine client here reports them (the score
     * maps of another engine client are out of the build), so no seat shows one.
     */
    override fun onScoreUpdate(scores: Map<Long, Int>) {}

    /** A line of the room (messageCache's, MessageListConsumer) on the public screen, with the new-message tip while scrolled up. */
    fun appendMessage(message: MessageBean) = NewMessageRunnable(this, message).run()

    /** 清屏: the public screen starts empty. */
    fun clearRoom() {
        messageCache.clear()
        messageCache.setCallback(MessageListConsumer(this))
        messageAdapter.setList(null)
        setNewMessageCount(0)
        getNewMessageTip().visibility = View.INVISIBLE
    }

    fun getMessageAdapter() = messageAdapter
    fun getMessageList() = messageList
    fun getNewMessageTip(): View = findViewById(R.id.ll_room_new_message)
    fun getNewMessageText(): TextView = findViewById(R.id.tv_room_new_message)
    fun getNewMessageCount() = newMessageCount
    fun setNewMessageCount(count: Int) {
        newMessageCount = count
    }

    // The presenter's view (RoomPresenter.roomActivity): its leave ends the screen.
    override fun onLoadFinished() = finish()
    override fun showTip(msg: String) = showMessage(msg)
    override fun showToast(msg: String) = showMessage(msg)
    override fun onTimeChanged(minute: Long) {}
    override fun onEnterCompleted() = onEnterSuccess()
    override fun onSeatChanged(seatIndex: Int) = refreshSeats()
    override fun onNoticeChanged(message: String) = messageCache.addMessage(MessageBean(message, "#ffffff"))
    override fun onRoomClosed() = finish()
    override fun showGiftMessage(gift: GiftMessage) {}
    override fun onRefresh() = reloadRoom()

    fun showMessage(message: String) {
        ToastUtils.showShort(message)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closed without exiting, the screen stays the session's listener, so that the room's lines reach messageCache for a return.
        val roomKept = isFinishing && ServiceLocator.getRoomService().currentChannel() != null
        if (!roomKept && ServiceLocator.getRoomService().roomEventListener === this) ServiceLocator.getRoomService().roomEventListener = null
        EventBus.getDefault().unregister(this)
        if (shownRoom === this) {
            messageCache.clearCallback()
            shownRoom = null
        }
        loadingDialog?.dismiss()
        // Left without exiting: the room goes on in the foreground service until it is quit.
        if (roomKept) ForegroundService.start(this)
    }

    companion object {
        /** The room's public-screen lines, kept across a return to the room (the floating view) until it is left. */
        val messageCache = MessageCache()
        /** The screen that messageCache hands its lines to. */
        private var shownRoom: RoomActivity? = null

        /** The powerType of the room's admins and of its owner in the room's user lists. */
        const val adminPowerType = "ADMIN"
        const val ownerPowerType = "OWNER"

        private val SEAT_IDS = listOf(
            R.id.ripple_animation_view, R.id.ripple_animation_view1, R.id.ripple_animation_view2, R.id.ripple_animation_view3, R.id.ripple_animation_view4,
            R.id.ripple_animation_view5, R.id.ripple_animation_view6, R.id.ripple_animation_view7, R.id.ripple_animation_view8
        )
    }
}
