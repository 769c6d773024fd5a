package app.home

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callback.AccountUidProvider
import app.channel.ServiceLocator
import app.chat.db.DatabaseProxy
import app.room.signInToApp
import app.room.waitUntil
import app.viewmodel.UserTestSession
import com.weltaza.voice.Activity.MainActivity.MainActivity
import com.weltaza.voice.Activity.MainActivity.fragment.HomeRecommendFragment
import com.weltaza.voice.Activity.MainActivity.fragment.RoomFragment
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.NewCreateRoomDialog
import com.weltaza.voice.Activity.RoomActivity.RoomActivity
import com.weltaza.voice.R
import im.zego.zegoexpress.ZegoExpressEngine
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.LocalServer

/** Creating my room: the home tab's create button, the create-room dialog over the room screen, then the new room. */
@RunWith(RobolectricTestRunner::class)
class CreateRoomTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = LocalServer.start()

        @AfterClass
        @JvmStatic
        fun stopServer() = LocalServer.stop()
    }

    @After
    fun closeDatabase() = UserTestSession.closeDatabase()

    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, 1080, view.measuredHeight)
    }

    private fun pick(dialog: View, list: Int, label: String) {
        layOut(dialog)
        val rows = dialog.findViewById<RecyclerView>(list)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_name).text == label }.performClick()
    }

    @Test
    fun theHomeCreateButtonCreatesMyRoomAndEntersIt() {
        val userId = signInToApp("13800000061")
        // The voice engine is one per process: a room that an earlier test class stayed in is left, as at the app's start.
        ZegoExpressEngine.getEngine().roomId?.let { ZegoExpressEngine.getEngine().logoutRoom(it) }
        LocalServer.home.addMenu(1, "Chat") // the menu HomeRecommendPageTest lists first
        DatabaseProxy.initDbManager(RuntimeEnvironment.getApplication(), AccountUidProvider())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        layOut(main.window.decorView)
        // The create-room menus come with the online config that the main screen loads.
        waitUntil { ServiceLocator.getMenuService().getChannelMenus()?.yulemenu?.any { it.menuid == 1 } == true }
        val home = main.supportFragmentManager.fragments.filterIsInstance<RoomFragment>().single()
        val page = home.childFragmentManager.fragments.filterIsInstance<HomeRecommendFragment>().single()
        HomeRecommendFragment.getBinding(page).ivCreateRoom.performClick()
        var started: Intent? = null
        waitUntil { started = shadowOf(main).nextStartedActivity; started != null }
        val room = Robolectric.buildActivity(RoomActivity::class.java, started).setup().get()
        val dialog = (room.supportFragmentManager.findFragmentByTag(NewCreateRoomDialog.TAG) as NewCreateRoomDialog).requireView()

        pick(dialog, R.id.rv_room_model, "娱乐模式")
        pick(dialog, R.id.rv_Entertainment_type, "Chat")
        ShadowToast.reset()
        dialog.findViewById<TextView>(R.id.tv_submit).performClick()
        assertEquals("请输入房间名称", ShadowToast.getTextOfLatestToast())
        assertEquals(null, LocalServer.home.room(userId))

        dialog.findViewById<EditText>(R.id.et_room_name).setText("My room")
        dialog.findViewById<TextView>(R.id.tv_submit).performClick()
        // The new room is joined and the room screen shows it in place of the dialog.
        waitUntil { room.findViewById<TextView?>(R.id.tv_room_name)?.text == "My room" }
        assertEquals(null, room.supportFragmentManager.findFragmentByTag(NewCreateRoomDialog.TAG))
        assertEquals(1, LocalServer.home.room(userId).menuId)
        assertTrue(LocalServer.room.state(userId).members.contains(userId))
        // The owner, on the host's seat, publishes their voice once logged into the voice room.
        assertEquals("${userId}_$userId", ZegoExpressEngine.getEngine().publishedStream)
        var left = false
        ServiceLocator.getRoomService().leaveRoom { _, _ -> left = true }
        waitUntil { left }
        ServiceLocator.getInstance().refresh()
    }
}
