/*
 * Checks avatar-frame wearing and the backpack screens against a local server, mixing direct
 * UserDecorApi calls with UI-driven tests. Each test signs in its own phone number and grants
 * items through LocalServer before acting, so the expected lists come only from those grants. UI
 * tests host fragments in a bare FragmentActivity and use waitFor to idle the main looper until
 * the screen updates. shown lays out the whole window at a fixed size so its visibility checks
 * have real bounds to work with.
 */
package app.account

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.channel.ChannelApi
import app.channel.ServiceLocator
import app.viewmodel.UserTestSession
import com.weltaza.voice.R
import com.welvavan.potato.fragment.UserAvatarFrameFragment
import com.welvavan.potato.activity.UserBackpackActivity
import com.welvavan.potato.activity.veldator.AccompanyAllSkillActivity
import com.norrotix.fw.activity.home.myself.NewMyselfFragment
import android.view.MotionEvent
import androidx.viewpager2.widget.ViewPager2
import java.util.function.Consumer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.LocalServer

/** Wearing an avatar frame from the backpack replaces the one worn before; taking it off leaves none. */
@RunWith(RobolectricTestRunner::class)
class BackpackFlowTest {
    /**
     * Set before each test; every login call takes it.
     */
    private lateinit var api: ChannelApi

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = LocalServer.start()

        @JvmStatic @AfterClass
        fun stopServer() = LocalServer.stop()
    }

    @Before
    fun selectLocalEnvironment() {
        api = UserTestSession.selectLocalEnvironment()
        // onLogin is assigned before any test logs in, so each login's info reaches
        // ServiceLocator.userSession.
        UserTestSession.onLogin = Consumer { ServiceLocator.userSession.applyLoginInfo(it) }
    }

    @Test
    fun wearAndTakeOffAvatarFrame() = runBlocking {
        val me = UserTestSession.login(api, "13800000031")
        // The assertions expect frame 1 listed before frame 2.
        LocalServer.user.grant("avatar", me, 1, "gold")
        LocalServer.user.grant("avatar", me, 2, "silver")

        UserDecorApi.wearAvatarFrame(1)
        // Wearing frame 2 after frame 1 takes frame 1 off: only the second entry shows.
        UserDecorApi.wearAvatarFrame(2)
        assertEquals(listOf(false, true), UserDecorApi.getAvatarFrames().data!!.map { it.showing })

        // Taking off the worn frame leaves no entry showing.
        UserDecorApi.takeOffAvatarFrame(2)
        assertEquals(listOf(false, false), UserDecorApi.getAvatarFrames().data!!.map { it.showing })
    }

    @Test
    fun wearingAFrameNotOwnedIsRefused() = runBlocking {
        UserTestSession.login(api, "13800000032")
        // Frame 7 was never granted to this user, so the server refuses with its message.
        val reply = UserDecorApi.wearAvatarFrame(7)
        assertFalse(reply.succeed)
        assertEquals("not owned", reply.msg)
    }

    /** The backpack's avatar frame page: pick a frame, wear it, and the server and the button both show it worn. */
    @Test
    fun wearAFrameFromTheBackpackPage() {
        val me = UserTestSession.login(api, "13800000033")
        LocalServer.user.grant("avatar", me, 3, "rose")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment at once, so its views can be found straight after.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, UserAvatarFrameFragment.newInstance()).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Waits for both the adapter count and a laid-out child, because the click needs a real
        // row view; one frame granted means one row.
        waitFor { list.adapter!!.itemCount == 1 && list.childCount == 1 }

        // Selecting the row brings up the bottom bar with its wear button.
        list.getChildAt(0).performClick()
        val using = activity.findViewById<TextView>(R.id.tv_using)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cl_bottom).visibility)
        assertEquals("使用", using.text.toString())
        using.performClick()
        // The button's label flips once the server accepts; the server's list is then checked to
        // show the single frame worn.
        waitFor { using.text.toString() == "卸下" }
        assertEquals(listOf(true), runBlocking { UserDecorApi.getAvatarFrames() }.data!!.map { it.showing })
    }

    /** From the myself tab's 我的背包: the medal and mount pages list what the user owns, and a god coupon's 使用 (a tap on its word) opens the skills it is good for. */
    @Test
    fun backpackFromTheMyselfTabListsWhatTheUserOwns() {
        // 2708 serves as both the phone tail and the item ids; the grants give one medal, one
        // mount and a coupon.
        val me = UserTestSession.login(api, "13800002708")
        LocalServer.user.grant("medal", me, 2708, "star")
        LocalServer.user.grant("mount", me, 2708, "horse")
        LocalServer.order.grantCoupon(me, 10)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = NewMyselfFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // Tapping the backpack entry starts an activity; the host's shadow hands over that intent
        // to build UserBackpackActivity.
        tab.requireView().findViewById<View>(R.id.cl_myself_backpack).performClick()
        val backpack = Robolectric.buildActivity(UserBackpackActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val pager = backpack.findViewById<ViewPager2>(R.id.view_pager)
        // Visits pages 0, 2 and 3 without smooth scrolling and waits on each until its word is on
        // screen: the medal's name, the mount's name and the coupon's use word.
        for ((page, word) in listOf(0 to "star", 2 to "horse", 3 to "使用")) {
            pager.setCurrentItem(page, false)
            waitFor { shown(backpack.window.decorView, word) != null }
        }
        // Touch events go to the decor view at the word's centre, so the tap is routed as a
        // finger's would be, to whichever view claims it, rather than calling the text view's own
        // click.
        val use = shown(backpack.window.decorView, "使用")!!
        // Window coordinates of the word's top-left corner, to which half its width and height are
        // added.
        val at = IntArray(2).also { use.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            backpack.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + use.width / 2f, at[1] + use.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AccompanyAllSkillActivity::class.java.name, shadowOf(backpack).nextStartedActivity.component!!.className)
    }

    /** The text view showing text on the screen laid out at 1080x1920, if any. */
    private fun shown(screen: View, text: String): TextView? {
        // Measures and lays out the tree at exactly 1080x1920 on each call, so views inside the
        // pager have bounds to test.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, 1080, 1920)
        // Depth-first search for the first TextView whose text matches, which is shown up through
        // its parents and has a visible rect; pages scrolled out of view have none and are
        // skipped.
        fun find(v: View): TextView? = when (v) {
            is TextView -> v.takeIf { it.text.toString() == text && it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) }
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(screen)
    }

    /**
     * Up to 500 rounds of idling and a 10 ms sleep, about five seconds, after which it fails the
     * test with an AssertionError instead of returning.
     */
    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("screen never got there")
    }
}
