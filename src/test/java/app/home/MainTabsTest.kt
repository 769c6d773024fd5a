package app.home

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.callback.AccountUidProvider
import app.callback.MessageSender
import app.channel.ServiceLocator
import app.chat.db.DatabaseProxy
import app.viewmodel.UserTestSession
import com.norrotix.fw.activity.home.myself.NewMyselfFragment
import com.weltaza.voice.Activity.MainActivity.MainFragmen.MessageListFragment.MessageItemFragment
import com.weltaza.voice.R
import io.rong.imlib.RongIMClient
import io.rong.imlib.RongInProcessServer
import io.rong.imlib.model.Conversation
import io.rong.message.TextMessage
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.LocalServer

/** The main screen's tabs against the server stand-in: the message tab's conversations (J18), the myself tab's card (J22). */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = LocalServer.start()

        @AfterClass
        @JvmStatic
        fun stopServer() = LocalServer.stop()
    }

    @After
    fun closeDatabase() {
        var closed = false
        DatabaseProxy.close { closed = true }
        for (i in 0 until 500) if (closed) break else Thread.sleep(10)
    }

    private fun show(tab: Fragment): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        return activity
    }

    private fun idleUntil(condition: () -> Boolean) {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun messageTabListsAReceivedConversation() {
        val api = UserTestSession.selectLocalEnvironment()
        UserTestSession.onLogin = java.util.function.Consumer { ServiceLocator.getInstance().applyLoginInfo(it) }
        val other = UserTestSession.login(api, "13800000901")
        val me = UserTestSession.login(api, "13800000902")
        UserTestSession.onLogin = java.util.function.Consumer { }
        // What the app's login does: the user's chat database, the IM connection and its receiver of private messages.
        DatabaseProxy.initDbManager(RuntimeEnvironment.getApplication(), AccountUidProvider())
        RongIMClient.connect(me, object : RongIMClient.ConnectCallback() {
            override fun onSuccess(id: String?) {}
            override fun onError(code: RongIMClient.ConnectionErrorCode?) {}
            override fun onDatabaseOpened(status: RongIMClient.DatabaseOpenStatus?) {}
        })
        ServiceLocator.messageCallbacks().otherThreadMessageHandler = MessageSender
        val tab = MessageItemFragment.newInstance()
        show(tab)

        RongInProcessServer.deliver(other, Conversation.ConversationType.PRIVATE, null, TextMessage.obtain("/ptxx/{\"text\":\"see you tonight\"}"))
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rv_message)
        idleUntil { list.adapter!!.itemCount == 1 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0)
        assertEquals("user$other", row.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("see you tonight", row.findViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals("1", row.findViewById<TextView>(R.id.tv_unread).text.toString())
    }

    @Test
    fun myselfTabShowsTheUsersCard() {
        val api = UserTestSession.selectLocalEnvironment()
        val me = UserTestSession.login(api, "13800000903")
        val tab = NewMyselfFragment()
        show(tab)
        val name = tab.requireView().findViewById<TextView>(R.id.tv_user_name)
        idleUntil { name.text.isNotEmpty() }
        assertEquals("user$me", name.text.toString())
        assertEquals("ID:$me", tab.requireView().findViewById<TextView>(R.id.tv_account_id).text.toString())
        assertEquals("0", tab.requireView().findViewById<TextView>(R.id.tv_fans_num).text.toString())
    }
}
