package app.room

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.channel.AppSettings
import app.channel.ChannelApi
import app.channel.RoomSession
import app.channel.ServiceLocator
import app.environment.map.RequestUtils
import app.util4.Md5Signer
import app.viewmodel.UserTestSession
import com.example.netframe.net.HttpMethods
import com.google.gson.Gson
import com.weltaza.voice.Activity.RoomActivity.RoomActivity
import com.weltaza.voice.R
import com.welvavan.http.model.room.message.RoomScreenMessage
import com.welvavan.http.model.room.message.RoomScreenMessageResult
import im.zego.zegoexpress.ZegoExpressEngine
import io.rong.imlib.RongInProcessServer
import io.rong.imlib.model.Conversation
import io.rong.message.TextMessage
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.LocalServer

/** Room actions of another member reach this member's room through the room's chat room (RoomMessageHandler), a ban through its mic and chat room too. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class RoomMessagesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
            LocalServer.gift.addGift(7, "星星", 10)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = LocalServer.stop()
    }

    /** memberId does an action in room roomId as their own app sends it (rest/channel/operate). */
    private fun memberDoes(memberId: String, roomId: String, vararg action: Pair<String, String>) {
        val params = mapOf("channelId" to roomId, "userId" to memberId, "timestamp" to RequestUtils.currentTimeSeconds()) + action
        HttpMethods.getInstance().create(ChannelApi::class.java).Operate(mapOf("sign" to Md5Signer.sign(params)), RequestUtils.createJsonBody(params)).toBlocking().first()
    }

    /** The owner's own app joins room roomId (rest/channel/join, with the owner's token) or leaves it (rest/channel/exit). */
    private fun ownerComes(ownerToken: String, ownerId: String, roomId: String, join: Boolean) {
        val params = mapOf("channelId" to roomId, "userId" to ownerId, "timestamp" to RequestUtils.currentTimeSeconds())
        val api = HttpMethods.getInstance().create(ChannelApi::class.java)
        val heads = mapOf("sign" to Md5Signer.sign(params), "accessToken" to ownerToken)
        (if (join) api.JoinRoom(heads, RequestUtils.createJsonBody(params)) else api.LeaveRoom(heads, RequestUtils.createJsonBody(params))).toBlocking().first()
    }

    /** The room menu's 管理工具 items as this member's menu shows them (none while it is hidden); the menu is closed again. */
    private fun manageTools(room: RoomActivity): List<String> {
        room.findViewById<View>(R.id.tv_room_more).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = room.supportFragmentManager.findFragmentByTag("RoomOtherOperateDialog") as DialogFragment
        val tools = menu.requireView().findViewById<RecyclerView>(R.id.rv_manage_tool)
        val items = if (menu.requireView().findViewById<View>(R.id.group_manage).visibility != View.VISIBLE) emptyList()
            else (0 until tools.childCount).map { tools.getChildAt(it).findViewById<TextView>(R.id.operate_text).text.toString() }
        menu.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        return items
    }

    @Test
    fun aSecondMemberSeesSeatMovesLocksGiftsAndTheRoomsNewName() {
        val (ownerId, me) = roomAndVisitor("13800001001", "13800001002")
        LocalServer.room.state(ownerId).members.add(ownerId)
        LocalServer.order.credit(ownerId, 100)
        val room = enterRoom(ownerId)
        seatView(room, 3).announcerID.performClick()
        waitUntil { seatName(room, 3) == "user$me" }

        // The owner takes the second seat, then moves to the fifth: this member's seats follow.
        memberDoes(ownerId, ownerId, "operateType" to "301", "seatIndex" to "1")
        waitUntil { seatName(room, 1) == "user$ownerId" }
        memberDoes(ownerId, ownerId, "operateType" to "301", "seatIndex" to "4")
        waitUntil { seatName(room, 4) == "user$ownerId" && seatName(room, 1) == "一号麦" }

        // A gift to this member: its line on the public screen, and the love it brings on their seat.
        memberDoes(ownerId, ownerId, "operateType" to "306", "giftId" to "7", "giftCount" to "2", "targetIds" to "[\"$me\"]")
        waitUntil { screenLines(room).lastOrNull() == "user$ownerId：送给 user$me 星星*2" }
        assertEquals("20", seatView(room, 3).loveNumID.text.toString())

        // A seat locked, a mic ban on this member, and the room renamed.
        memberDoes(ownerId, ownerId, "operateType" to "102", "seatIndex" to "6")
        memberDoes(ownerId, ownerId, "operateType" to "204", "targetId" to me)
        memberDoes(ownerId, ownerId, "operateType" to "100", "channelName" to "Night room")
        waitUntil { room.findViewById<TextView>(R.id.tv_room_name).text.toString() == "Night room" }
        assertEquals(listOf(6), room.getCurrentChannel().lockedSeats)
        assertEquals(false, ServiceLocator.getRoomService().getMicSeats()[3]!!.canSendAudio)
        // The ban closes this member's mic and stops their voice, and tells them.
        val engine = ZegoExpressEngine.getEngine()
        assertEquals(true to null, engine.isMicrophoneMuted to engine.publishedStream)
        assertEquals("当前处于禁麦状态", ShadowToast.getTextOfLatestToast())

        // A chat ban (205): the room's chat room refuses this member's line, and the app says why.
        memberDoes(ownerId, ownerId, "operateType" to "205", "targetId" to me)
        room.findViewById<EditText>(R.id.et_room_message).setText("Can you hear me?")
        room.findViewById<View>(R.id.tv_room_send).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "在聊天室中被禁言" }
        assertEquals("Can you hear me?", room.findViewById<EditText>(R.id.et_room_message).text.toString())

        // The mic ban lifted (203): this member opens their mic again, and their voice is published.
        memberDoes(ownerId, ownerId, "operateType" to "203", "targetId" to me)
        waitUntil { ServiceLocator.getRoomService().getMicSeats()[3]!!.canSendAudio }
        room.findViewById<View>(R.id.tv_room_mic).performClick()
        assertEquals(false to "${ownerId}_$me", engine.isMicrophoneMuted to engine.publishedStream)

        // The owner puts this member out of the room (a kick, operate 210): their screen leaves it.
        memberDoes(ownerId, ownerId, "operateType" to "210", "targetId" to me)
        waitUntil { room.isFinishing }
        assertEquals("你已被移出房间", ShadowToast.getTextOfLatestToast())
        assertEquals(null, ServiceLocator.getRoomService().currentChannel())
    }

    @Test
    fun aSecondMemberSeesTheFirstsEntryEmotionLockAllAdminAndExit() {
        val ownerId = UserTestSession.login(UserTestSession.selectLocalEnvironment(), "13800001007")
        val ownerToken = AppSettings.getUserToken()!!
        LocalServer.home.addRoom(ownerId, "Room of $ownerId", "owner", 0)
        val me = signInToApp("13800001008")
        var room = enterRoom(ownerId)
        val online = room.findViewById<TextView>(R.id.tv_room_online)

        ownerComes(ownerToken, ownerId, ownerId, join = true)
        waitUntil { "user$ownerId 进入了房间" in screenLines(room) }
        assertEquals("在线 2", online.text.toString())
        // An emotion from the owner's seat: their emotion line (name, then the emotion's picture).
        memberDoes(ownerId, ownerId, "operateType" to "319", "emojiId" to "3")
        waitUntil { screenLines(room).lastOrNull() == "user$ownerId：" }
        // 一键全锁, as the seat menu sends it (seats 1 to 8 one after another).
        (1..8).forEach { memberDoes(ownerId, ownerId, "operateType" to "102", "seatIndex" to "$it") }
        waitUntil { room.getCurrentChannel().lockedSeats == (1..8).toList() }
        memberDoes(ownerId, ownerId, "operateType" to "207", "targetId" to me)
        waitUntil { screenLines(room).lastOrNull() == "user$me 被设为管理员" }
        // The new admin, off a seat, has the admin's tools in the room menu at once (swfg), and on entering again (the join's answer).
        val adminTools = listOf("房间玩法", "房间背景", "黑名单", "清空心动值", "房间上锁")
        assertEquals(adminTools, manageTools(room))
        exitRoom(room)
        waitUntil { room.isFinishing && ServiceLocator.getRoomService().currentChannel() == null }
        room = enterRoom(ownerId)
        assertEquals(adminTools, manageTools(room))
        // The admin taken back (cxfg): the tools go.
        memberDoes(ownerId, ownerId, "operateType" to "208", "targetId" to me)
        waitUntil { ServiceLocator.channelModel().getCurrentUser()!!.role == RoomSession.MemberRole.Visitor }
        assertEquals(emptyList<String>(), manageTools(room))
        ownerComes(ownerToken, ownerId, ownerId, join = false)
        waitUntil { screenLines(room).lastOrNull() == "有用户离开了房间" }
        assertEquals("在线 1", room.findViewById<TextView>(R.id.tv_room_online).text.toString())
    }

    @Test
    fun aRoomMessageOfAnUnknownFormIsDroppedAndTheNextOneRead() {
        val (ownerId, me) = roomAndVisitor("13800001003", "13800001004")
        val room = enterRoom(ownerId)
        seatView(room, 2).announcerID.performClick()
        waitUntil { seatName(room, 2) == "user$me" }
        // The owner clears the seats ("qkmw", with the seats empty afterwards), after a message that is no room action.
        RongInProcessServer.deliver(ownerId, Conversation.ConversationType.CHATROOM, ownerId, TextMessage.obtain("/qkmw/{not json"))
        val cleared = Gson().toJson(mapOf("actor" to mapOf("id" to ownerId), "seatedUsers" to emptyList<Any>()))
        RongInProcessServer.deliver(ownerId, Conversation.ConversationType.CHATROOM, ownerId, TextMessage.obtain("/qkmw/$cleared"))
        waitUntil { seatName(room, 2) == "二号麦" }
    }

    @Test
    fun aFullPublicScreenAtItsEndFollowsTheNextLine() {
        val (ownerId, _) = roomAndVisitor("13800001009", "13800001010")
        val room = enterRoom(ownerId)
        fun say(text: String) {
            val line = RoomScreenMessage(type = 1, result = RoomScreenMessageResult(
                listOf(RoomScreenMessageResult.MessageContent(text, "#FFFFFF")), RoomScreenMessageResult.SpeakerInfo(ownerId, "user$ownerId")))
            RongInProcessServer.deliver(ownerId, Conversation.ConversationType.CHATROOM, ownerId, TextMessage.obtain("/fjgp/" + Gson().toJson(line)))
            waitUntil { screenLines(room).lastOrNull() == "user$ownerId：$text" }
        }
        var i = 0
        while (room.getMessageAdapter().itemCount < 200) say("line ${i++}")
        // The 201st line: the oldest goes, and the screen, at its end, follows the new line with no tip.
        say("line ${i++}")
        assertEquals(200, room.getMessageAdapter().itemCount)
        assertEquals(View.INVISIBLE, room.getNewMessageTip().visibility)
    }

    @Test
    fun theOwnersMicBanAdminAndKickShowInTheirOwnRoomAtOnce() {
        val visitorId = signInToApp("13800001005")
        val ownerId = signInToApp("13800001006")
        LocalServer.home.addRoom(ownerId, "Room of $ownerId", "owner", 0)
        LocalServer.room.state(ownerId).members.add(visitorId)
        LocalServer.room.state(ownerId).seats[2] = visitorId
        val room = enterRoom(ownerId)
        // The user card's mic button (SetAudioPermissionClickListener) bans a member who may speak.
        val member = ServiceLocator.getRoomService().getMicSeats()[2]!!
        var result: Pair<Boolean, String>? = null
        ServiceLocator.channelModel().setAudioPermission(member, member.canSendAudio) { ok, message -> result = ok to message }
        waitUntil { result != null }
        assertEquals(true to "", result)
        assertEquals(setOf(visitorId), LocalServer.room.state(ownerId).micBanned)
        assertEquals(false, ServiceLocator.getRoomService().getMicSeats()[2]!!.canSendAudio)
        // The card's 设为管理 (SetAdminClickListener): the new admin leaves their seat, on the owner's seats too.
        ServiceLocator.channelModel().setManager(member, true) { _, _ -> }
        waitUntil { ServiceLocator.getRoomService().getMicSeats()[2] == null }
        assertEquals(null, LocalServer.room.state(ownerId).seats[2])
        // The card's 踢出房间 (KickConfirmClickListener): the owner's online count loses the member.
        assertEquals("在线 2", room.findViewById<TextView>(R.id.tv_room_online).text.toString())
        ServiceLocator.channelModel().kickMember(member) { _, _ -> }
        waitUntil { room.findViewById<TextView>(R.id.tv_room_online).text.toString() == "在线 1" }
    }
}
