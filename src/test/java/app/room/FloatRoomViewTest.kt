/*
 * Follows a room through its life while the room's screen is closed. RoomJoinDispatcher starts
 * RoomActivity from a plain activity, and back then destroy leaves the room joined, which starts
 * ForegroundService. Messages are then pushed through RongInProcessServer as TextMessages whose
 * text is a prefix followed by JSON. AllCircleActivity is checked for the tagged floating view,
 * its tap back into the room, and its removal when AppSettings hides the ball. Leaving the room
 * through ServiceLocator stops the service. A second test delivers a kick while the screen is
 * closed and waits for the current channel to clear.
 */
package app.room

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.callback.LaunchMode
import app.channel.AppSettings
import app.channel.ServiceLocator
import app.room.join.RoomJoinDispatcher
import android.app.Notification
import com.weltaza.voice.FloatBall.service.ForegroundService
import org.robolectric.RuntimeEnvironment
import com.weltaza.voice.Activity.RoomActivity.RoomActivity
import com.welvavan.potato.HlxContentFloatViewActivity
import com.welvavan.potato.activity.dalvozo.AllCircleActivity
import com.google.gson.Gson
import com.welvavan.http.model.room.message.RoomScreenMessage
import com.welvavan.http.model.room.message.RoomScreenMessageResult
import io.rong.imlib.RongInProcessServer
import io.rong.imlib.model.Conversation
import io.rong.message.TextMessage
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.LocalServer

/** A room left with back (not exited) runs on in the foreground service, with its notification, and floats its name over the app's screens; a tap goes back to it, with the lines said meanwhile; exiting ends the service. */
@RunWith(RobolectricTestRunner::class)
class FloatRoomViewTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = LocalServer.start()

        @AfterClass
        @JvmStatic
        fun stopServer() = LocalServer.stop()
    }

    /**
     * Polls up to 500 times with a 10 ms sleep (about 5 seconds), idling the main looper each
     * time, and returns the first non-null Intent the check yields.
     */
    private fun waitFor(check: () -> Intent?): Intent {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            check()?.let { return it }
            Thread.sleep(10)
        }
        // The throw after fail() gives the function a value of type Intent on every path, since
        // fail() is seen as returning Unit.
        fail("timed out")
        throw IllegalStateException()
    }

    @Test
    fun aRoomLeftWithBackFloatsOverTheCircleScreenUntilHidden() {
        val (ownerId, userId) = roomAndVisitor("13800004101", "13800004102")
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Entering the room starts RoomActivity asynchronously; the intent it started is then used
        // to build the room's activity.
        RoomJoinDispatcher.enterRoom(from, ownerId)
        val room = Robolectric.buildActivity(RoomActivity::class.java, waitFor { shadowOf(from).nextStartedActivity }).setup()
        // Back, unlike exiting, keeps the room joined; destroying the activity then closes only
        // its screen.
        room.get().onBackPressed()
        room.destroy()
        val app = RuntimeEnvironment.getApplication()
        val started = shadowOf(app).nextStartedService
        assertEquals(ForegroundService::class.java.name, started.component!!.className)
        // Building the service from the started intent runs onCreate, which must post the
        // foreground notification checked next.
        val service = Robolectric.buildService(ForegroundService::class.java, started).create().get()
        assertEquals("薯片语音", shadowOf(service).lastForegroundNotification.extras.getString(Notification.EXTRA_TITLE))
        // The owner says a line while the room's screen is closed.
        val line = RoomScreenMessage(type = 1, result = RoomScreenMessageResult(
            listOf(RoomScreenMessageResult.MessageContent("Still there?", "#FFFFFF")), RoomScreenMessageResult.SpeakerInfo(ownerId, "user$ownerId")))
        // The line is delivered as a chat-room TextMessage whose text is the "/fjgp/" prefix
        // followed by the screen message JSON, while no RoomActivity exists.
        RongInProcessServer.deliver(ownerId, Conversation.ConversationType.CHATROOM, ownerId, TextMessage.obtain("/fjgp/" + Gson().toJson(line)))

        val circles = Robolectric.buildActivity(AllCircleActivity::class.java).setup()
        val ball = circles.get().findViewById<android.view.View>(android.R.id.content)
            .findViewWithTag<TextView>(HlxContentFloatViewActivity.FLOAT_VIEW_TAG)
        // The floating view sits in the content view of any screen, found by its tag, and shows
        // "Room of" plus the owner id.
        assertEquals("Room of $ownerId", ball.text.toString())
        ball.performClick()
        val back = waitFor { shadowOf(circles.get()).nextStartedActivity }
        assertEquals(RoomActivity::class.java.name, back.component!!.className)
        // The tap reopens the room with the Return launch mode name in "joinMethod", not as a
        // fresh join.
        assertEquals(LaunchMode.Return.name, back.getStringExtra("joinMethod"))
        // Back in the room, the public screen shows the line said meanwhile.
        val returned = Robolectric.buildActivity(RoomActivity::class.java, back).setup().get()
        waitUntil { returned.loadingDialog == null }
        // The last adapter entry is the line delivered while the screen was closed, so it was kept
        // and shown on return.
        assertEquals("Still there?", returned.getMessageAdapter().data.last().message)

        // The settings' floating ball switch off: the view goes when the screen comes back.
        AppSettings.setFloatBallHidden(true)
        // The setting is only rechecked when the screen comes back, hence the pause and resume.
        circles.pause().resume()
        assertNull(circles.get().findViewById<android.view.View>(android.R.id.content)
            .findViewWithTag<TextView>(HlxContentFloatViewActivity.FLOAT_VIEW_TAG))
        // The flag is restored so that later code sees the ball shown again.
        AppSettings.setFloatBallHidden(false)

        ServiceLocator.getRoomService().leaveRoom { _, _ -> }
        // Leaving the room is what stops the foreground service.
        assertEquals(ForegroundService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun aSeatedMemberPutOutWhileTheRoomsScreenIsClosedLeavesTheRoom() {
        val (ownerId, userId) = roomAndVisitor("13800004103", "13800004104")
        // The room gets a cover served by LocalServer and puts the visitor on seat index 2, so the
        // kick targets a seated member.
        LocalServer.room.state(ownerId).coverUrl = "http://127.0.0.1:${LocalServer.PORT}/cover/1.png"
        LocalServer.room.state(ownerId).seats[2] = userId
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        RoomJoinDispatcher.enterRoom(from, ownerId)
        val room = Robolectric.buildActivity(RoomActivity::class.java, waitFor { shadowOf(from).nextStartedActivity }).setup()
        room.get().onBackPressed()
        room.destroy()
        // The owner kicks the member ("ycdf"): the closed screen has no window to refresh or load in, and the member leaves.
        val kick = Gson().toJson(mapOf("actor" to mapOf("id" to ownerId), "target" to mapOf("id" to userId)))
        // The kick is the "/ycdf/" prefix followed by JSON naming the owner as actor and the
        // visitor as target.
        RongInProcessServer.deliver(ownerId, Conversation.ConversationType.CHATROOM, ownerId, TextMessage.obtain("/ycdf/$kick"))
        // The test passes once the room service no longer has a current channel, showing that the
        // member left without the room's screen.
        waitUntil { ServiceLocator.getRoomService().currentChannel() == null }
    }
}
