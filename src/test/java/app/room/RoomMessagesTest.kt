package app.room

import android.view.View
import android.widget.TextView
import app.channel.ChannelApi
import app.channel.ServiceLocator
import app.environment.map.RequestUtils
import app.util4.Md5Signer
import com.example.netframe.net.HttpMethods
import com.google.gson.Gson
import com.weltaza.voice.Activity.RoomActivity.RoomActivity
import com.weltaza.voice.R
import io.rong.imlib.RongInProcessServer
import io.rong.imlib.model.Conversation
import io.rong.message.TextMessage
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.LocalServer

/** Room actions of another member reach this member's room through the room's chat room (RoomMessageHandler, J8/J10). */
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

        // The owner puts this member out of the room (a kick, operate 210): their screen leaves it.
        memberDoes(ownerId, ownerId, "operateType" to "210", "targetId" to me)
        waitUntil { room.isFinishing }
        assertEquals("你已被移出房间", ShadowToast.getTextOfLatestToast())
        assertEquals(null, ServiceLocator.getRoomService().currentChannel())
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
    fun theOwnersMicBanShowsInTheirOwnRoomAtOnce() {
        val visitorId = signInToApp("13800001005")
        val ownerId = signInToApp("13800001006")
        LocalServer.home.addRoom(ownerId, "Room of $ownerId", "owner", 0)
        LocalServer.room.state(ownerId).members.add(visitorId)
        LocalServer.room.state(ownerId).seats[2] = visitorId
        enterRoom(ownerId)
        // The user card's mic button (SetAudioPermissionClickListener) bans a member who may speak.
        val member = ServiceLocator.getRoomService().getMicSeats()[2]!!
        var result: Pair<Boolean, String>? = null
        ServiceLocator.channelModel().setAudioPermission(member, member.canSendAudio) { ok, message -> result = ok to message }
        waitUntil { result != null }
        assertEquals(true to "", result)
        assertEquals(setOf(visitorId), LocalServer.room.state(ownerId).micBanned)
        assertEquals(false, ServiceLocator.getRoomService().getMicSeats()[2]!!.canSendAudio)
    }
}
