package app.settings

import android.content.Intent
import android.os.Looper
import app.channel.AppSession
import app.channel.AppSettings
import app.environment.mapping.NotificationClickHandler
import app.push.action.JumpRoomAction
import app.push.action.PushActionMapper
import com.umeng.message.entity.UMessage
import com.weltaza.voice.Activity.RoomActivity.RoomActivity
import com.weltaza.voice.Activity.SplashActivity.SplashActivity
import com.weltaza.voice.R
import com.weltaza.voice.appUtil.jsbridge.BridgeWebView
import com.welvavan.potato.activity.share.OperationActivity
import com.welvavan.potato.activity.share.ShareFriendActivity
import com.welvavan.potato.view.dialog.share.ShareH5Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.shadows.ShadowToast
import com.welvavan.potato.activity.linkedme.MiddleActivity
import com.welvavan.potato.activity.youmeng.NotificationTransitActivity
import com.microquation.linkedme.android.util.LinkProperties
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import app.room.roomAndVisitor
import server.LocalServer

/** A tapped push notification or a deep link routes to the screen its action names, through the app's click handler, transit screen and router. */
@RunWith(RobolectricTestRunner::class)
class PushRouteTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = LocalServer.start()

        @AfterClass
        @JvmStatic
        fun stopServer() = LocalServer.stop()
    }

    private fun <T> waitFor(check: () -> T?): T {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            check()?.let { return it }
            Thread.sleep(10)
        }
        fail("timed out")
        throw IllegalStateException()
    }

    /** A room of another user's; this user signed in (IM connected, as the login chain does) with the agreement signed. */
    private fun roomAndSignedInUser(ownerPhone: String, phone: String): Pair<String, String> {
        AppSettings.setAgreementSigned(true)
        return roomAndVisitor(ownerPhone, phone)
    }

    /** A notification as Umeng delivers it: pushType and the JSON custom body as extras. */
    private fun pushMessage(pushType: String, custom: String): UMessage = UMessage(JSONObject()
        .put("msg_id", "m1").put("display_type", "notification").put("body", JSONObject().put("title", "t").put("text", "x"))
        .put("extra", JSONObject().put("pushType", pushType).put("custom", custom)))

    @Test
    fun tappingARoomPushJoinsTheRoom() {
        val (roomId, userId) = roomAndSignedInUser("13800004001", "13800004002")
        val app = RuntimeEnvironment.getApplication()
        NotificationClickHandler().dealWithCustomAction(app, pushMessage("5", "{\"chatChannelId\":\"$roomId\"}"))

        val transit = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(NotificationTransitActivity::class.java.name, transit.component!!.className)
        val screen = Robolectric.buildActivity(NotificationTransitActivity::class.java, transit).setup().get()
        assertTrue(screen.isFinishing)
        val room = waitFor { shadowOf(screen).nextStartedActivity }
        assertEquals(RoomActivity::class.java.name, room.component!!.className)
        assertTrue(LocalServer.room.state(roomId).members.contains(userId))
        // Handled once: the stored action is cleared.
        assertNull(PushActionMapper.currentAction)
    }

    @Test
    fun aDeepLinkBeforeSignInWaitsAndABadPushKeepsIt() {
        AppSession.stateStore.refresh()
        val link = LinkProperties().apply { controlParams.putAll(mapOf("pushType" to "5", "chatChannelId" to "77")) }
        val middle = Robolectric.buildActivity(MiddleActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MiddleActivity::class.java).putExtra("lmLinkProperties", link)).setup().get()
        // Not signed in: the link is the process's first screen, so the app starts again from its launcher to sign in; the action is kept for later.
        val launcher = shadowOf(middle).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)
        assertTrue(launcher.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertNull(shadowOf(middle).nextStartedActivity)
        assertEquals(JumpRoomAction("77"), PushActionMapper.currentAction)
        // A push whose type is not a number is dropped and does not replace it.
        NotificationClickHandler().dealWithCustomAction(middle, pushMessage("room", "{}"))
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertEquals(JumpRoomAction("77"), PushActionMapper.currentAction)
    }

    /** The activity a tapped push opens, through the click handler, the transit screen and the router. */
    private fun openFromPush(pushType: String, custom: String): Intent {
        val app = RuntimeEnvironment.getApplication()
        NotificationClickHandler().dealWithCustomAction(app, pushMessage(pushType, custom))
        val transit = Robolectric.buildActivity(NotificationTransitActivity::class.java, waitFor { shadowOf(app).nextStartedActivity }).setup().get()
        return waitFor { shadowOf(transit).nextStartedActivity }
    }

    /** A page push opens the operation page that rest/share/url_info names; its share sheet hands the page to the friend picker. */
    @Test
    fun tappingAPagePushOpensTheOperationPageAndItsShareSheet() {
        roomAndSignedInUser("13800004003", "13800004004")
        val page = "http://127.0.0.1:${LocalServer.PORT}/activity/summer.html"
        LocalServer.share.addPage(31, 2, page, "$page?from=share", "Summer party", "come along", "", 1, 1, 1)
        val open = openFromPush("9", "{\"reportId\":31,\"reportScene\":2,\"reportExtra\":\"x\"}")
        assertEquals(OperationActivity::class.java.name, open.component!!.className)
        val operation = Robolectric.buildActivity(OperationActivity::class.java, open).setup().get()
        val web = waitFor { operation.findViewById<ViewGroup>(R.id.fl_container).getChildAt(0) as BridgeWebView? }
        assertEquals(page, shadowOf(web).lastLoadedUrl)
        assertEquals("Summer party", operation.findViewById<TextView>(R.id.tv_title).text.toString())

        operation.findViewById<View>(R.id.iv_share).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = operation.supportFragmentManager.fragments.filterIsInstance<ShareH5Dialog>().single()
        sheet.requireView().findViewById<View>(R.id.tv_share_sp).performClick()
        val friends = waitFor { shadowOf(operation).nextStartedActivity }
        assertEquals(ShareFriendActivity::class.java.name, friends.component!!.className)
        assertEquals("Summer party", friends.getStringExtra("title"))
        assertEquals(page, friends.getStringExtra("value"))
        assertEquals(31, friends.getIntExtra("reportId", 0))
        // Back with no page history closes the screen.
        operation.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(operation.isFinishing)

        // A page the server does not know: its message shows and the screen closes.
        val missing = Robolectric.buildActivity(OperationActivity::class.java, openFromPush("9", "{\"reportId\":32,\"reportScene\":2}")).setup().get()
        waitFor { if (missing.isFinishing) true else null }
        assertEquals("page not found", ShadowToast.getTextOfLatestToast())
    }
}
