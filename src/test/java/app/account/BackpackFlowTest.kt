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

/** J24: wearing an avatar frame from the backpack replaces the one worn before; taking it off leaves none. */
@RunWith(RobolectricTestRunner::class)
class BackpackFlowTest {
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
        UserTestSession.onLogin = Consumer { ServiceLocator.userSession.applyLoginInfo(it) }
    }

    @Test
    fun wearAndTakeOffAvatarFrame() = runBlocking {
        val me = UserTestSession.login(api, "13800000031")
        LocalServer.user.grant("avatar", me, 1, "gold")
        LocalServer.user.grant("avatar", me, 2, "silver")

        UserDecorApi.wearAvatarFrame(1)
        UserDecorApi.wearAvatarFrame(2)
        assertEquals(listOf(false, true), UserDecorApi.getAvatarFrames().data!!.map { it.showing })

        UserDecorApi.takeOffAvatarFrame(2)
        assertEquals(listOf(false, false), UserDecorApi.getAvatarFrames().data!!.map { it.showing })
    }

    @Test
    fun wearingAFrameNotOwnedIsRefused() = runBlocking {
        UserTestSession.login(api, "13800000032")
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
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, UserAvatarFrameFragment.newInstance()).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter!!.itemCount == 1 && list.childCount == 1 }

        list.getChildAt(0).performClick()
        val using = activity.findViewById<TextView>(R.id.tv_using)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cl_bottom).visibility)
        assertEquals("使用", using.text.toString())
        using.performClick()
        waitFor { using.text.toString() == "卸下" }
        assertEquals(listOf(true), runBlocking { UserDecorApi.getAvatarFrames() }.data!!.map { it.showing })
    }

    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("screen never got there")
    }
}
