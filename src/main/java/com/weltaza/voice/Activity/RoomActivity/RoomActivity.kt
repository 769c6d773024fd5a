package com.weltaza.voice.Activity.RoomActivity

import android.graphics.Rect
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.LaunchMode
import app.channel.AppSession
import app.channel.ReportCodes
import app.channel.RoomEventListener
import app.channel.RoomSession
import app.channel.SendGiftBroadcast
import app.channel.ServiceLocator
import app.channel.UserModels
import app.databinding.RoomOperationBinding
import app.room.operation.RoomBannerPresenter
import app.room.ui.OpenOnlineListClickListener
import app.room.ui.OpenRoomDetailClickListener
import app.room.ui.OtherMenuClick
import app.room.ui.RoomActionClickListener
import app.room.ui.SeatClickListener
import app.room.ui.ShowRankDialogAction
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
import com.weltaza.voice.FloatBall.service.ForegroundService
import com.weltaza.voice.R
import com.welvavan.http.model.room.SendEmotionResult
import com.welvavan.http.model.room.message.RoomScreenMessage
import com.welvavan.http.model.room.message.RoomScreenMessageResult
import com.welvavan.potato.activity.ReportActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The voice room: its name and id, its nine mic seats, the public screen (MessageAdapter) and the chat input.
 * RoomJoinDispatcher starts it once RoomSession is in the room ("joinMethod" names a LaunchMode,
 * "followUserId" the user followed in); exit leaves the room, back only closes the screen. The
 * room menu (RoomOtherOperateDialog) asks it for its entries as the RoomInterface.
 */
class RoomActivity : BaseActivity(), RoomInterface, RoomEventListener {
    private lateinit var seatViews: List<TextView>
    private lateinit var messageList: RecyclerView
    private val messageAdapter = MessageAdapter(ArrayList())
    /** Who sits where, as the seat click reads it (announcers), kept in step with the session's seats. */
    val roomState = RoomPresenter()
    /** When this user last moved to another seat; SeatClickListener allows one move a second. */
    var lastOperateTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Create, while the user is in no room of their own, asks for the new room first; the
        // dialog reports through onCreateResult.
        if (intent.getStringExtra("joinMethod") == LaunchMode.Create.name && ServiceLocator.getUserModels().getChannelModel() == null) {
            if (savedInstanceState == null) NewCreateRoomDialog.newInstance().show(supportFragmentManager, NewCreateRoomDialog.TAG)
            return
        }
        showRoom()
    }

    /** The created room is joined: the dialog closes and the room shows; a cancel closes the screen. */
    override fun onCreateResult(success: Boolean, message: String) {
        when {
            success -> {
                (supportFragmentManager.findFragmentByTag(NewCreateRoomDialog.TAG) as NewCreateRoomDialog).dismiss()
                showRoom()
            }
            message.isEmpty() -> finish()
            else -> showMessage(message)
        }
    }

    private fun showRoom() {
        // Create and return both need a room the session is already in.
        if (ServiceLocator.getRoomService().currentChannel() == null) {
            ToastUtils.showShort(getString(R.string.room_not_joined))
            finish()
            return
        }
        setContentView(R.layout.activity_room)
        messageList = findViewById(R.id.rv_room_messages)
        messageList.layoutManager = LinearLayoutManager(this)
        messageList.adapter = messageAdapter
        seatViews = SEAT_IDS.map { findViewById<TextView>(it) }
        // A seat's avatar: the seat menu for the owner or an admin, a visitor's join, an occupant's card.
        AVATAR_IDS.forEachIndexed { index, id -> findViewById<ShapeableImageView>(id).let { it.setOnClickListener(SeatClickListener(this, it, index)) } }
        findViewById<TextView>(R.id.tv_room_leave_seat).setOnClickListener { leaveSeat() }
        findViewById<TextView>(R.id.tv_room_exit).setOnClickListener { exitRoom() }
        findViewById<TextView>(R.id.tv_room_send).setOnClickListener { sendMessage() }
        findViewById<TextView>(R.id.tv_room_emotion).setOnClickListener { openEmotions() }
        EventBus.getDefault().register(this)
        findViewById<TextView>(R.id.tv_room_more).setOnClickListener(OtherMenuClick(this))
        findViewById<TextView>(R.id.tv_room_action).setOnClickListener(RoomActionClickListener(this))
        // The session's room events: the public screen's lines, other members' seat moves, locks and room changes.
        ServiceLocator.getRoomService().roomEventListener = this
        val channel = getCurrentChannel()
        showRoomInfo()
        findViewById<TextView>(R.id.tv_room_id).text = getString(R.string.room_id_format, channel.channelId)
        // The title opens the room detail, the online count the online list, the rank button the rankings page.
        findViewById<TextView>(R.id.tv_room_name).setOnClickListener(OpenRoomDetailClickListener(this))
        findViewById<TextView>(R.id.tv_room_online).text = getString(R.string.room_online_count, channel.onlineNumber)
        findViewById<TextView>(R.id.tv_room_online).setOnClickListener(OpenOnlineListClickListener(this))
        findViewById<TextView>(R.id.tv_room_rank).setOnClickListener { ShowRankDialogAction(this)() }
        if (intent.getStringExtra("joinMethod") != LaunchMode.Return.name) {
            appendMessage(MessageBean(channel.welcomingSpeech ?: getString(R.string.room_welcome), "#ffffff"))
        }
        refreshSeats()
        // A name tapped on the public screen (MessageAdapter) opens that user's card.
        LiveEventBus.get("event_show_user_info", String::class.java).observe(this) { showUserCard(it) }
        // The room's operation banners (rest/activity/1.6.2/recommend, scene 1); a capsule banner opens the capsule game.
        RoomBannerPresenter(this).apply { setBinding(RoomOperationBinding.bindViewDefault(findViewById(R.id.room_operation))); init() }
    }

    /** The room's name as the session has it (again after its owner renamed it). */
    fun showRoomInfo() {
        findViewById<TextView>(R.id.tv_room_name).text = getCurrentChannel().channelName
    }

    fun getCurrentChannel(): RoomSession.ChannelInfo = ServiceLocator.getRoomService().currentChannel()!!

    /** The seats as the session has them: the seated member's name, or the seat's number. */
    private fun refreshSeats() {
        ServiceLocator.getRoomService().getMicSeats().forEachIndexed { index, member ->
            seatViews[index].text = member?.nickname ?: getString(R.string.room_seat_free, index + 1)
            roomState.announcers[index] = member?.userId
        }
    }

    /** The user in this room, with their role. */
    fun getSelfMember(): RoomSession.RoomMemberInfo = ServiceLocator.channelModel().getCurrentUser()!!

    /** Takes the seat; a seated user's move (isChange) is the same request, as the server frees the old seat. */
    fun joinSeat(seatIndex: Int, isChange: Boolean = false) {
        ServiceLocator.getRoomService().takeSeat(seatIndex) { success, message ->
            if (success) refreshSeats() else showMessage(message)
        }
    }

    /** The card of userId (a seat's occupant): their name, private chat in the room, their page. */
    fun showUserCard(userId: String) = UserInfoDialog.newInstance(userId).show(supportFragmentManager, UserInfoDialog.TAG)

    fun getUserInfoDialog(): UserInfoDialog? = supportFragmentManager.findFragmentByTag(UserInfoDialog.TAG) as UserInfoDialog?

    /** The user's page, from their card. */
    fun openUserInfo(user: UserModels.UserInfo) = NavigationUtil.openUserDetail(this, user.userId)

    private fun leaveSeat() {
        ServiceLocator.getRoomService().leaveSeat { success, message ->
            if (success) refreshSeats() else showMessage(message)
        }
    }

    private fun exitRoom() {
        ServiceLocator.getRoomService().leaveRoom { _, _ -> }
        finish()
    }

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
        AppSession.connectionManager.broadcastChannelMessage("/${ReportCodes.reportCode26}/${Gson().toJson(screenMessage)}") { success, message ->
            if (success) {
                onSent()
                appendMessage(MessageBean(self.userId, self.nickname, text))
            } else {
                showMessage(message)
            }
        }
        return true
    }

    /** Seat emotions are for the users on a seat. */
    private fun openEmotions() {
        val self = AppSession.stateStore.currentUser()!!.userId
        if (ServiceLocator.getRoomService().getMicSeats().none { it?.userId == self }) return showMessage(getString(R.string.room_emotion_seat_only))
        NewRoomEmotionDialog.newInstance().show(supportFragmentManager, NewRoomEmotionDialog::class.java.simpleName)
    }

    /** A seat emotion the server took (EmotionSendObserver); it shows on the public screen, the tarot with the three cards drawn. */
    class EmotionSentEvent(val emotion: SendEmotionResult)

    @Subscribe
    fun onEmotionSent(event: EmotionSentEvent) {
        val nickname = AppSession.stateStore.currentUser()!!.nickname
        val tarotPoints = event.emotion.tarotPoints
        appendMessage(if (tarotPoints != null) MessageBean(nickname, tarotPoints)
            else MessageBean(getString(R.string.room_emotion_line, nickname, event.emotion.emojiId), "#ffffff"))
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
    override fun openTuneUp() = MixerDialog().show(supportFragmentManager, MixerDialog::class.java.simpleName)
    override fun reportRoom() = ReportActivity.startForRoom(this, getCurrentChannel().channelId)
    /** The gift panel over the room; its receivers sit on the seats, whose rects its pointer line goes to. */
    override fun openGift() {
        val dialog = RoomGiftDialog()
        val seats = seatViews.mapIndexed { index, view -> index to Rect().also { view.getGlobalVisibleRect(it) } }.toMap()
        dialog.setInitData(object : RoomGiftDialog.RoomGiftDialogClick {
            override fun onDismiss() {
                supportFragmentManager.popBackStack()
            }
        }, seatsMap = seats)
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
        if (isFinishing) return
        val speaker = screenMessage.result.speakerInfo
        val content = screenMessage.result.contents.joinToString("") { it.content }
        appendMessage(if (speaker?.nickname != null) MessageBean(speaker.userId, speaker.nickname, content) else MessageBean(content, "#ffffff"))
    }

    /** A gift sent in this room (the user's own, or another member's room action): its line on the public screen. */
    override fun onEvent(broadcast: SendGiftBroadcast) {
        // A gift of another room (a broadcast push) has a channel: this screen has no banner for it.
        if (isFinishing || broadcast.channelId != null) return
        val line = getString(R.string.room_gift_line, broadcast.targets.joinToString("、") { it.nickName ?: it.userId }, broadcast.giftName, broadcast.giftCount)
        appendMessage(MessageBean(broadcast.sender.userId, broadcast.sender.nickName, line))
    }

    /** The room or its seats changed (a room action of another member, or the user's own). */
    override fun onRoomRefresh() {
        showRoomInfo()
        refreshSeats()
    }

    fun appendMessage(message: MessageBean) {
        messageAdapter.addData(message)
        messageList.scrollToPosition(messageAdapter.itemCount - 1)
    }

    fun showMessage(message: String) {
        ToastUtils.showShort(message)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (ServiceLocator.getRoomService().roomEventListener === this) ServiceLocator.getRoomService().roomEventListener = null
        EventBus.getDefault().unregister(this)
        // Left without exiting: the room goes on in the foreground service until it is quit.
        if (isFinishing && ServiceLocator.getRoomService().currentChannel() != null) ForegroundService.start(this)
    }

    companion object {
        /** The powerType of the room's admins and of its owner in the room's user lists. */
        const val adminPowerType = "ADMIN"
        const val ownerPowerType = "OWNER"

        private val SEAT_IDS = listOf(
            R.id.tv_seat_0, R.id.tv_seat_1, R.id.tv_seat_2, R.id.tv_seat_3, R.id.tv_seat_4,
            R.id.tv_seat_5, R.id.tv_seat_6, R.id.tv_seat_7, R.id.tv_seat_8
        )
        private val AVATAR_IDS = listOf(
            R.id.iv_seat_0, R.id.iv_seat_1, R.id.iv_seat_2, R.id.iv_seat_3, R.id.iv_seat_4,
            R.id.iv_seat_5, R.id.iv_seat_6, R.id.iv_seat_7, R.id.iv_seat_8
        )
    }
}
