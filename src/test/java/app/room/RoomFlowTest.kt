package app.room

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.channel.AppSession
import app.channel.ServiceLocator
import app.room.join.RoomJoinDispatcher
import app.viewmodel.UserTestSession
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.NewRoomEmotionDialog
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.NewRoomSetInfoDialog
import com.welvavan.potato.view.dialog.DarkConfirmCancelDialog
import com.weltaza.voice.Activity.RoomActivity.RoomActivity
import com.weltaza.voice.Activity.RoomActivity.Adapter.MessageAdapter
import com.weltaza.voice.Activity.RoomActivity.Adapter.MessageBean
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.RippleAnimation.RippleAnimationView
import im.zego.zegoexpress.ZegoExpressEngine
import com.google.gson.Gson
import com.welvavan.http.model.room.message.RoomScreenMessage
import com.welvavan.http.model.room.message.RoomScreenMessageResult
import io.rong.imlib.RongIMClient
import io.rong.imlib.RongInProcessServer
import io.rong.imlib.model.Conversation
import io.rong.message.TextMessage
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.LocalServer

/** A room owned by a first user, and a second user signed in to the app, its IM connected as the login chain does. */
internal fun roomAndVisitor(ownerPhone: String, visitorPhone: String): Pair<String, String> {
    val api = UserTestSession.selectLocalEnvironment()
    val ownerId = UserTestSession.login(api, ownerPhone)
    LocalServer.home.addRoom(ownerId, "Room of $ownerId", "owner", 0)
    return ownerId to signInToApp(visitorPhone)
}

/** Entering a voice room and chatting on its public screen, through RoomJoinDispatcher and RoomActivity against the server stand-in. */
/** Signs phone in to the app as the room screens need it: the session's user, the IM connected, the microphone granted; its id. */
internal fun signInToApp(phone: String): String {
    UserTestSession.onLogin = java.util.function.Consumer { AppSession.stateStore.applyLoginInfo(it) }
    val userId = UserTestSession.login(UserTestSession.selectLocalEnvironment(), phone)
    UserTestSession.onLogin = java.util.function.Consumer { }
    AppSession.stateStore.markLoggedIn()
    RongIMClient.connect(userId, object : RongIMClient.ConnectCallback() {
        override fun onSuccess(userId: String) {}
        override fun onError(code: RongIMClient.ConnectionErrorCode) {}
        override fun onDatabaseOpened(status: RongIMClient.DatabaseOpenStatus) {}
    })
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
    return userId
}

/** Runs the main looper, 50 ms of its clock a step, until check holds; fails after 500 steps. */
internal fun waitUntil(check: () -> Boolean) {
    for (i in 0 until 500) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        if (check()) return
        Thread.sleep(10)
    }
    fail("timed out")
}

/** The public screen's items as its list lays them out now, oldest first: the texts of each item's views, joined. */
internal fun screenLines(room: RoomActivity): List<String> {
    fun text(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).joinToString("") { text(view.getChildAt(it)) }
        else -> ""
    }
    val list = room.findViewById<RecyclerView>(R.id.rv_room_messages)
    return (0 until list.childCount).map { text(list.getChildAt(it)) }
}

/** The colour the "：" after a speaker's name is drawn in: its span's, else the name view's own. */
internal fun colonColour(name: TextView): Int {
    val at = name.text.indexOf("：")
    return (name.text as android.text.Spanned).getSpans(at, at + 1, android.text.style.ForegroundColorSpan::class.java).lastOrNull()?.foregroundColor ?: name.currentTextColor
}

/** Enters the room as a room card does (RoomJoinDispatcher) and opens the screen it starts, for the user signed in now. */
internal fun enterRoom(channelId: String): RoomActivity {
    val from = Robolectric.buildActivity(Activity::class.java).setup().get()
    RoomJoinDispatcher.enterRoom(from, channelId)
    var started: Intent? = null
    waitUntil { started = shadowOf(from).nextStartedActivity; started != null }
    return Robolectric.buildActivity(RoomActivity::class.java, started).setup().get()
}

/** Taps the room's exit and confirms it in the dialog that asks first (DarkConfirmCancelDialog). */
internal fun exitRoom(room: RoomActivity) {
    room.findViewById<TextView>(R.id.tv_room_exit).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    room.supportFragmentManager.fragments.filterIsInstance<DarkConfirmCancelDialog>().single().requireView().findViewById<TextView>(R.id.tv_dark_confirm).performClick()
}

/** Seat index of the room: its RippleAnimationView, in the layout's order. */
internal fun seatView(room: RoomActivity, index: Int): RippleAnimationView = room.findViewById(listOf(R.id.ripple_animation_view, R.id.ripple_animation_view1,
    R.id.ripple_animation_view2, R.id.ripple_animation_view3, R.id.ripple_animation_view4, R.id.ripple_animation_view5, R.id.ripple_animation_view6,
    R.id.ripple_animation_view7, R.id.ripple_animation_view8)[index])

/** The name seat index shows: its member's, or the seat's own while free. */
internal fun seatName(room: RoomActivity, index: Int) = seatView(room, index).findViewById<TextView>(R.id.announcer_name).text.toString()

/** userId takes the second seat of the room and opens the emotion panel there; its grid, loaded (the tarot first, then emotions 1 to 8). */
internal fun openEmotionPanel(room: RoomActivity, userId: String): GridView {
    seatView(room, 1).announcerID.performClick()
    waitUntil { ServiceLocator.getRoomService().getMicSeats()[1]?.userId == userId }
    room.findViewById<TextView>(R.id.tv_room_emotion).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    val panel = room.supportFragmentManager.fragments.filterIsInstance<NewRoomEmotionDialog>().single()
    val grid = panel.requireView().findViewById<GridView>(R.id.gv_emotion)
    waitUntil { grid.count == 9 && grid.childCount > 3 }
    return grid
}

/** A screen of the app's base, which shows the loading while a room is looked up and joined. */
class JoiningScreen : com.weltaza.voice.Activity.FrameActivity.BaseActivity()

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class RoomFlowTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = LocalServer.start()

        @AfterClass
        @JvmStatic
        fun stopServer() = LocalServer.stop()
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun joinTakeSeatAndExit() {
        val (roomId, userId) = roomAndVisitor("13800000801", "13800000802")
        val room = enterRoom(roomId)
        val state = LocalServer.room.state(roomId)
        assertEquals("Room of $roomId", room.findViewById<TextView>(R.id.tv_room_name).text.toString())
        assertTrue(state.members.contains(userId))
        assertEquals(roomId, ZegoExpressEngine.getEngine().roomId)
        // The online reporter runs every 10 s and reports every sixth run.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10)); state.lastReport.containsKey(userId) }
        // On a 360×800 dp screen the three rows of seats leave the public screen room for several lines.
        val list = room.findViewById<RecyclerView>(R.id.rv_room_messages)
        assertTrue(list.height >= 3 * list.getChildAt(0).height)

        seatView(room, 2).announcerID.performClick()
        waitUntil { state.seats[2] == userId && seatName(room, 2) == "user$userId" }
        assertEquals("${roomId}_$userId", ZegoExpressEngine.getEngine().publishedStream)
        // Seated, the mic switch closes and opens the microphone.
        val mic = room.findViewById<TextView>(R.id.tv_room_mic)
        assertEquals("闭麦", mic.text.toString())
        mic.performClick()
        assertTrue(ZegoExpressEngine.getEngine().isMicrophoneMuted)
        assertEquals("开麦", mic.text.toString())
        mic.performClick()
        assertFalse(ZegoExpressEngine.getEngine().isMicrophoneMuted)

        room.findViewById<TextView>(R.id.tv_room_leave_seat).performClick()
        waitUntil { state.seats[2] == null && seatName(room, 2) == "二号麦" }
        assertNull(ZegoExpressEngine.getEngine().publishedStream)
        assertEquals(View.GONE, mic.visibility)

        // The exit asks first; its cancel stays in the room.
        room.findViewById<TextView>(R.id.tv_room_exit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = room.supportFragmentManager.fragments.filterIsInstance<DarkConfirmCancelDialog>().single().requireView()
        assertEquals("您确定要退出房间吗?", confirm.findViewById<TextView>(R.id.tv_dark_content).text.toString())
        confirm.findViewById<TextView>(R.id.tv_dark_cancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(room.isFinishing)
        assertTrue(state.members.contains(userId))
        exitRoom(room)
        waitUntil { !state.members.contains(userId) && room.isFinishing }
        assertNull(ServiceLocator.getRoomService().currentChannel())
    }

    @Test
    fun lockedRoomRefusesAWrongPassword() {
        val (roomId, userId) = roomAndVisitor("13800000803", "13800000804")
        LocalServer.room.lock(roomId, "1234")
        val from = Robolectric.buildActivity(JoiningScreen::class.java).setup().get()
        RoomJoinDispatcher.enterRoom(from, roomId)
        waitUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.et_password)?.isShown == true }
        // The lock status has come, so its loading is gone while the password is asked for.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(from.supportFragmentManager.findFragmentByTag("base_loading_dialog"))
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_password).setText("4321")
        waitUntil { ShadowToast.getTextOfLatestToast() == "房间密码错误" }
        assertNull(shadowOf(from).nextStartedActivity)
        assertFalse(LocalServer.room.state(roomId).members.contains(userId))
        assertNull(ServiceLocator.getRoomService().currentChannel())
    }

    @Test
    fun chatLinesShowOnThePublicScreen() {
        val (roomId, userId) = roomAndVisitor("13800000805", "13800000806")
        val room = enterRoom(roomId)
        val input = room.findViewById<EditText>(R.id.et_room_message)

        input.setText("  ")
        room.findViewById<TextView>(R.id.tv_room_send).performClick()
        assertEquals("消息不能为空", ShadowToast.getTextOfLatestToast())
        val before = screenLines(room).size
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250))

        input.setText("Hello room")
        room.findViewById<TextView>(R.id.tv_room_send).performClick()
        waitUntil { screenLines(room).size == before + 1 }
        assertEquals("user$userId：Hello room", screenLines(room).last())
        assertEquals("", input.text.toString())

        // The owner, another member of the room's chat room, says something.
        val line = RoomScreenMessage(type = 1, result = RoomScreenMessageResult(
            listOf(RoomScreenMessageResult.MessageContent("hi all", "#FFFFFF")), RoomScreenMessageResult.SpeakerInfo(roomId, "user$roomId")))
        RongInProcessServer.deliver(roomId, Conversation.ConversationType.CHATROOM, roomId, TextMessage.obtain("/fjgp/" + Gson().toJson(line)))
        waitUntil { screenLines(room).size == before + 2 }
        assertEquals("user$roomId：hi all", screenLines(room).last())
        // A tap on the speaker's name opens their card.
        val list = room.findViewById<RecyclerView>(R.id.rv_room_messages)
        val name = list.getChildAt(list.childCount - 1).findViewById<TextView>(R.id.item_activity_operate_name)
        // The "：" after the name is light on the dark screen, as the text after it.
        assertTrue(android.graphics.Color.luminance(colonColour(name)) > 0.5f)
        // So is the message box's hint.
        assertTrue(android.graphics.Color.luminance(room.findViewById<TextView>(R.id.et_room_message).currentHintTextColor) > 0.5f)
        name.performClick()
        waitUntil { room.getUserInfoDialog()?.view?.findViewById<TextView>(R.id.tv_card_name)?.text?.toString() == "user$roomId" }

        // Back in the room from elsewhere (left with back), the public screen shows its lines again.
        val lines = screenLines(room)
        room.onBackPressed()
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        RoomJoinDispatcher.enterRoom(from, roomId)
        val back = Robolectric.buildActivity(RoomActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        waitUntil { screenLines(back) == lines }
        exitRoom(back)
        waitUntil { ServiceLocator.getRoomService().currentChannel() == null && !LocalServer.room.state(roomId).members.contains(userId) }
    }

    @Test
    fun enteringAnotherRoomAsksFirstThenLeavesTheFirstRoom() {
        val (firstRoom, userId) = roomAndVisitor("13800000807", "13800000808")
        val secondRoom = "second-$firstRoom"
        LocalServer.home.addRoom(secondRoom, "Second room", "owner", 0)
        enterRoom(firstRoom)

        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        RoomJoinDispatcher.enterRoom(from, secondRoom)
        val warning = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertEquals("进入这个房间，将退出原来的房间", warning.findViewById<TextView>(R.id.standard_dialog_content).text.toString())
        assertTrue(LocalServer.room.state(firstRoom).members.contains(userId))

        warning.findViewById<TextView>(R.id.standard_dialog_confirm).performClick()
        var started: Intent? = null
        waitUntil { started = shadowOf(from).nextStartedActivity; started != null }
        assertFalse(LocalServer.room.state(firstRoom).members.contains(userId))
        assertTrue(LocalServer.room.state(secondRoom).members.contains(userId))
        assertEquals(secondRoom, ServiceLocator.getRoomService().currentChannel()!!.channelId)

        // Entering the room the user is in only brings its screen back.
        RoomJoinDispatcher.enterRoom(from, secondRoom)
        assertEquals("Return", shadowOf(from).nextStartedActivity.getStringExtra("joinMethod"))
        ServiceLocator.getRoomService().leaveRoom { _, _ -> }
        waitUntil { !LocalServer.room.state(secondRoom).members.contains(userId) }
    }

    @Test
    fun emotionsLoadAndSendToTheRoom() {
        val (roomId, userId) = roomAndVisitor("13800000809", "13800000810")
        val room = enterRoom(roomId)
        // Seat emotions are for users on a seat.
        room.findViewById<TextView>(R.id.tv_room_emotion).performClick()
        assertEquals("只有上麦才可以发麦位表情哦", ShadowToast.getTextOfLatestToast())
        val grid = openEmotionPanel(room, userId)

        // The third emotion goes to the room (operate 319) and shows on the public screen and on the sender's seat.
        grid.getChildAt(3).findViewById<android.view.View>(R.id.iv_emotion).performClick()
        waitUntil { LocalServer.room.state(roomId).sentEmotions.isNotEmpty() }
        assertEquals(listOf("$userId:3"), LocalServer.room.state(roomId).sentEmotions)
        waitUntil { screenLines(room).lastOrNull()?.endsWith("[表情3]") == true }
        assertEquals(View.VISIBLE, seatView(room, 1).findViewById<View>(R.id.gif_view).visibility)
        assertTrue(room.supportFragmentManager.fragments.none { it is NewRoomEmotionDialog })

        // An emotion the panel does not hold is refused and nothing is stored.
        val unknown = app.viewmodel.emotion.EmotionViewModel().sendEmotion(99)
        waitUntil { unknown.value != null }
        assertEquals("表情不存在", (unknown.value as app.http.response.ApiFailureResponse).msg)
        assertEquals(1, LocalServer.room.state(roomId).sentEmotions.size)
        exitRoom(room)
        waitUntil { !LocalServer.room.state(roomId).members.contains(userId) }
    }

    @Test
    fun userCardFollowsAndOpensPrivateChatInTheRoom() {
        val (roomId, _) = roomAndVisitor("13800000819", "13800000820")
        LocalServer.room.state(roomId).seats[1] = roomId
        // The chat database, as the app's login opens it.
        app.chat.db.DatabaseProxy.initDbManager(RuntimeEnvironment.getApplication(), app.callback.AccountUidProvider())
        val room = enterRoom(roomId)
        // A tap on an occupied seat opens its occupant's card, which follows them (rest/user/follow); its 私聊 opens the chat with them over the room.
        seatView(room, 1).announcerID.performClick()
        waitUntil { room.getUserInfoDialog()?.view?.findViewById<TextView>(R.id.tv_card_name)?.text?.toString() == "user$roomId" }
        val card = room.getUserInfoDialog()!!.requireView()
        assertEquals("ID:$roomId", card.findViewById<TextView>(R.id.tv_card_id).text.toString())
        val follow = card.findViewById<TextView>(R.id.tv_card_follow)
        assertEquals("+关注", follow.text.toString())
        follow.performClick()
        waitUntil { follow.text.toString() == "取消关注" }
        card.findViewById<TextView>(R.id.tv_card_private_chat).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(room.getUserInfoDialog())
        val chat = room.supportFragmentManager.fragments.filterIsInstance<com.weltaza.voice.Activity.PrivateChatActivity.fragment.FixPrivateChatFragment>().single()
        assertEquals("user$roomId", chat.requireView().findViewById<TextView>(R.id.tv_title_room).text.toString())
        assertEquals(android.view.View.VISIBLE, chat.requireView().findViewById<android.view.View>(R.id.ll_toolbar_room).visibility)
        assertTrue(chat.showsDialog)
        chat.dismiss()
        // The server keeps the follow: the card opened again shows it.
        seatView(room, 1).announcerID.performClick()
        waitUntil { room.getUserInfoDialog()?.view?.findViewById<TextView>(R.id.tv_card_follow)?.text?.toString() == "取消关注" }
        UserTestSession.closeDatabase()
    }

    @Test
    fun onlineListAndRoomDetail() {
        val (roomId, userId) = roomAndVisitor("13800000811", "13800000812")
        enterRoom(roomId)
        val page = androidx.lifecycle.MutableLiveData<app.http.response.ApiResponse<com.welvavan.potato.http.response.RoomUserListResponse>>()
        kotlinx.coroutines.runBlocking { app.viewmodel.room.OnlineListLoader(1, page).load() }
        val users = (page.value as app.http.response.ApiSuccessResponse).body.data!!
        assertEquals(listOf(userId), users.records.map { it.userId })
        assertEquals(1, users.total)

        val detail = kotlinx.coroutines.runBlocking { app.account.RoomApi.getChannelDetail() }
        assertEquals("Room of $roomId", detail.data!!.channelInfo.channelName)
        assertEquals(roomId, detail.data!!.channelInfo.ownerAccountid)
        ServiceLocator.getRoomService().leaveRoom { _, _ -> }
        waitUntil { !LocalServer.room.state(roomId).members.contains(userId) }
    }

    /** Opens the room menu with the given button, taps its owner tool named item and returns the view of the dialog that opens. */
    private fun openFromRoomMenu(room: RoomActivity, button: Int, item: String, dialogTag: String): android.view.View {
        room.findViewById<TextView>(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = room.supportFragmentManager.findFragmentByTag("RoomOtherOperateDialog") as androidx.fragment.app.DialogFragment
        val tools = menu.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_manage_tool)
        (0 until tools.childCount).map { tools.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.operate_text).text.toString() == item }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return room.supportFragmentManager.findFragmentByTag(dialogTag)!!.requireView()
    }

    @Test
    fun ownerRenamesTheRoomAndChangesItsAvatarFromItsMenu() {
        val (_, ownerId) = roomAndVisitor("13800000815", "13800000816")
        LocalServer.home.addRoom(ownerId, "Room of $ownerId", "owner", 0)
        val room = enterRoom(ownerId)
        val settings = openFromRoomMenu(room, R.id.tv_room_more, "房间设置", "NewRoomSetInfoDialog")
        settings.findViewById<EditText>(R.id.et_room_name).setText(" ")
        settings.findViewById<TextView>(R.id.tv_room_set_submit).performClick()
        assertEquals("房间名不能为空", ShadowToast.getTextOfLatestToast())

        // A new avatar: picked, uploaded (rest/upload/photo) and saved with the rest.
        settings.findViewById<android.view.View>(R.id.iv_channel_avatar).performClick()
        val picture = java.io.File(room.cacheDir, "room.jpg").apply { writeBytes(byteArrayOf(4, 5, 6)) }
        val pick = shadowOf(room).nextStartedActivityForResult
        shadowOf(room).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(picture)))
        val dialog = room.supportFragmentManager.findFragmentByTag("NewRoomSetInfoDialog") as NewRoomSetInfoDialog
        waitUntil { NewRoomSetInfoDialog.getAvatarUrl(dialog)?.endsWith(".jpg") == true }
        settings.findViewById<EditText>(R.id.et_room_name).setText("Night talk")
        settings.findViewById<EditText>(R.id.et_room_reception).setText("Welcome all")
        settings.findViewById<TextView>(R.id.tv_room_set_submit).performClick()
        waitUntil { room.findViewById<TextView>(R.id.tv_room_name).text.toString() == "Night talk" }
        assertEquals("Night talk", LocalServer.home.room(ownerId).channelName)
        assertEquals("Welcome all", LocalServer.room.state(ownerId).welcomingSpeech)
        assertEquals(NewRoomSetInfoDialog.getAvatarUrl(dialog), LocalServer.home.room(ownerId).avatarUrl)
        assertNull(room.supportFragmentManager.findFragmentByTag("NewRoomSetInfoDialog"))
        exitRoom(room)
        waitUntil { !LocalServer.room.state(ownerId).members.contains(ownerId) }
    }

    @Test
    fun ownerLocksTheRoomFromItsMenuAndAJoinAsksForThePassword() {
        val (otherId, ownerId) = roomAndVisitor("13800000813", "13800000814")
        LocalServer.home.addRoom(ownerId, "Room of $ownerId", "owner", 0)
        val room = enterRoom(ownerId)
        val lock = openFromRoomMenu(room, R.id.tv_room_action, "房间上锁", "RoomSetLockDialog")

        // A password needs its 4 digits.
        lock.findViewById<EditText>(R.id.et_lock_password).setText("24")
        lock.findViewById<TextView>(R.id.tv_lock_submit).performClick()
        assertEquals("请完善密码", ShadowToast.getTextOfLatestToast())
        lock.findViewById<EditText>(R.id.et_lock_password).setText("2468")
        lock.findViewById<TextView>(R.id.tv_lock_submit).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "房间已上锁" }
        assertEquals("2468", LocalServer.room.state(ownerId).password)
        assertTrue(ServiceLocator.getRoomService().currentChannel()!!.isLocked)
        exitRoom(room)
        waitUntil { !LocalServer.room.state(ownerId).members.contains(ownerId) }

        // Another user entering the room is asked for its password, and is not let in without it.
        UserTestSession.onLogin = java.util.function.Consumer { AppSession.stateStore.applyLoginInfo(it) }
        assertEquals(otherId, UserTestSession.login(UserTestSession.selectLocalEnvironment(), "13800000813"))
        UserTestSession.onLogin = java.util.function.Consumer { }
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        RoomJoinDispatcher.enterRoom(from, ownerId)
        waitUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.et_password)?.isShown == true }
        assertNull(shadowOf(from).nextStartedActivity)
        assertFalse(LocalServer.room.state(ownerId).members.contains(otherId))
    }

    /** The tarot: a seated user's tarot emotion draws three cards on the server, and the public screen shows them. */
    @Test
    fun tarotEmotionShowsTheThreeCardsTheServerDrew() {
        val (roomId, userId) = roomAndVisitor("13800000817", "13800000818")
        val room = enterRoom(roomId)
        openEmotionPanel(room, userId).getChildAt(0).findViewById<android.view.View>(R.id.iv_emotion).performClick()
        waitUntil { LocalServer.room.state(roomId).sentEmotions.isNotEmpty() }
        // The server keeps the cards it drew with the sent emotion: "userId:9:a,b,c".
        val drawn = LocalServer.room.state(roomId).sentEmotions.single().removePrefix("$userId:9:").split(",").map { it.toInt() }
        assertEquals(3, drawn.toSet().size)

        val list = room.findViewById<RecyclerView>(R.id.rv_room_messages)
        waitUntil { list.getChildAt(list.childCount - 1)?.findViewById<TextView>(R.id.item_activity_tarot_username) != null }
        val item = list.getChildAt(list.childCount - 1)
        assertEquals("user$userId：", item.findViewById<TextView>(R.id.item_activity_tarot_username).text.toString())
        assertTrue(android.graphics.Color.luminance(colonColour(item.findViewById(R.id.item_activity_tarot_username))) > 0.5f)
        // The item holds the cards the server drew, and each of its three cards shows a picture.
        assertEquals(drawn, ((list.adapter as MessageAdapter).data.last() as MessageBean).tarotPoints)
        val cards = listOf(R.id.message_cart_1, R.id.message_cart_2, R.id.message_cart_3).map { item.findViewById<ImageView>(it) }
        waitUntil { cards.all { it.drawable != null } }
        ServiceLocator.getRoomService().leaveRoom { _, _ -> }
        waitUntil { !LocalServer.room.state(roomId).members.contains(userId) }
    }
}
