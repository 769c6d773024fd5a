/*
 * Exercises dispatch orders against the local server, which is started once for the class. The
 * first test seeds two gods with skills in one game and credits an asker, then posts a dispatch
 * straight on the server. It then switches logins so that OrderViewModel calls act as each god in
 * turn: listing, grabbing, the asker's balance, and the refusals of a second grab and of a grab on
 * one's own dispatch. The second test delivers a dispatch as a system message through the
 * in-process IM server. It follows that message into OrderViewModel's conversation, the message
 * tab's rows and the dispatch page's layout.
 */
package app.viewmodel.order

import android.os.Looper
import app.callback.AccountUidProvider
import app.channel.ChannelApi
import app.channel.ServiceLocator
import app.chat.db.DatabaseProxy
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garlerix.bean.DispatchMessageContent
import com.garlerix.bean.SystemNotifyMessageContent
import com.weltaza.voice.Activity.MainActivity.MainFragmen.MessageListFragment.MessageItemFragment
import com.weltaza.voice.Activity.PrivateChatActivity.SystemMessageActivity
import com.weltaza.voice.R
import com.welvavan.potato.activity.order.DispatchOrderActivity
import org.robolectric.Robolectric
import com.google.gson.Gson
import com.welvavan.http.model.order.DispatchMessageBean
import io.rong.imlib.RongIMClient
import io.rong.imlib.RongInProcessServer
import io.rong.imlib.model.Conversation
import app.http.response.ApiFailureResponse
import app.viewmodel.UserTestSession
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.LocalServer

/** Dispatch: a user asks for a god of a game; the gods of that game list it, and the first to grab it takes it as his order. */
@RunWith(RobolectricTestRunner::class)
class DispatchOrderTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = LocalServer.start()
        @AfterClass @JvmStatic fun stopServer() = LocalServer.stop()
    }

    @Test
    fun godGrabsADispatchAndItBecomesHisOrder() = runBlocking {
        // This class has no @Before, so each test selects the local environment itself.
        val api: ChannelApi = UserTestSession.selectLocalEnvironment()
        val god = UserTestSession.login(api, "13800000291")
        val other = UserTestSession.login(api, "13800000292")
        val asker = UserTestSession.login(api, "13800000293")
        // Both gods offer the same game at different prices: 25 for god and 30 for other. The
        // grabbed price therefore shows whose price was used.
        LocalServer.order.addSkill(281, god, "英雄联盟", 25)
        LocalServer.order.addSkill(282, other, "英雄联盟", 30)
        LocalServer.order.credit(asker, 100)
        // The dispatch asks for 2 rounds. When god grabs it, the price is 2 × 25 = 50, and the
        // asker's 100 drops to 50.
        val id = LocalServer.order.postDispatch(asker, "英雄联盟", 2, "来个中单")
        val vm = OrderViewModel()

        // Logging in again makes god the user behind every view model call that follows.
        UserTestSession.login(api, "13800000291")
        val listed = UserTestSession.await(vm.dispatchMessages()).response!!.data!!
        assertEquals(listOf(id), listed.map { it.dispatchId })
        assertEquals(asker, listed[0].userInfo.userId)
        val grabbed = UserTestSession.await(vm.dispatchOperate(id)).response!!.data!!
        assertEquals(50, grabbed.price)
        assertEquals(50, LocalServer.order.balance(asker))
        // The order list for status "0", page 1, holds only the order that the grab created.
        assertEquals(listOf(grabbed.orderSn), UserTestSession.await(vm.orderList("0", 1)).response!!.data!!.map { it.orderSn })
        assertTrue(UserTestSession.await(vm.dispatchMessages()).response!!.data!![0].isGrabbed)

        // other is now the acting user. His grab is refused, and the balance check below shows
        // that a refused grab takes nothing from the asker.
        UserTestSession.login(api, "13800000292")
        assertEquals("already grabbed", (UserTestSession.await(vm.dispatchOperate(id)) as ApiFailureResponse).msg)
        // other posts one round with an empty remark, so it is his own dispatch.
        val own = LocalServer.order.postDispatch(other, "英雄联盟", 1, "")
        assertEquals("cannot grab own dispatch", (UserTestSession.await(vm.dispatchOperate(own)) as ApiFailureResponse).msg)
        assertEquals(50, LocalServer.order.balance(asker))
    }

    /** A dispatch announced by a system message becomes the message centre's dispatch conversation, which the dispatch page reads. */
    @Test
    fun dispatchMessageBecomesTheDispatchConversation() {
        val api: ChannelApi = UserTestSession.selectLocalEnvironment()
        // Only this login feeds the service locator's session; onLogin is reset to a no-op right
        // after.
        UserTestSession.onLogin = java.util.function.Consumer { ServiceLocator.getInstance().applyLoginInfo(it) }
        val god = UserTestSession.login(api, "13800000294")
        UserTestSession.onLogin = java.util.function.Consumer { }
        // Opens the chat database for the signed-in account before the IM client connects and the
        // message is delivered.
        DatabaseProxy.initDbManager(RuntimeEnvironment.getApplication(), AccountUidProvider())
        // The connect result is ignored. The loops below wait on the data itself instead.
        RongIMClient.connect(god, object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userId: String) {}
            override fun onError(code: RongIMClient.ConnectionErrorCode) {}
            override fun onDatabaseOpened(status: RongIMClient.DatabaseOpenStatus) {}
        })
        val sent = Gson().toJson(DispatchMessageBean("d9", skillName = "王者荣耀", orderInfo = "1局"))
        // The DispatchMessageBean goes out as Gson JSON inside a system conversation message.
        RongInProcessServer.deliver("10001", Conversation.ConversationType.SYSTEM, null, DispatchMessageContent(sent))

        val conversation = OrderViewModel().accompanyConfig()
        // The LiveData needs an active observer before it delivers values, so an empty one is
        // attached.
        conversation.observeForever { }
        // Runs up to 500 rounds of idle and 10 ms sleep, stopping once the conversation's msgType
        // is 1, the value this test takes for the dispatch conversation.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (conversation.value?.msgType == 1) break
            Thread.sleep(10)
        }
        assertEquals("派单消息", conversation.value!!.title)
        assertEquals(1, conversation.value!!.unreadNum)
        // The content round-trips through Gson, so the dispatch id read back must equal the "d9"
        // sent.
        assertEquals("d9", Gson().fromJson(conversation.value!!.content, DispatchMessageBean::class.java).dispatchId)

        // The message tab opens the dispatch and the system conversations on their own screens, as MessageListBinder routes them.
        RongInProcessServer.deliver("10001", Conversation.ConversationType.SYSTEM, null, SystemNotifyMessageContent("{\"messageContent\":\"hi\"}"))
        // A plain FragmentActivity hosts the message tab on its own, without the main screen.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = MessageItemFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rv_message)
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            // Two rows are expected: the dispatch conversation and the system notice just
            // delivered.
            if (list.adapter!!.itemCount == 2) break
            Thread.sleep(10)
        }
        // measure and layout give the RecyclerView bounds, so it creates the child rows that
        // getChildAt reads below.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // Each row is clicked and keyed by its title to the activity it started, so the rows'
        // order does not matter.
        val opened = (0 until 2).map { list.getChildAt(it) }.associate { row ->
            row.performClick()
            row.findViewById<TextView>(R.id.tv_title).text.toString() to shadowOf(host).nextStartedActivity
        }
        assertEquals(SystemMessageActivity::class.java.name, opened["系统消息"]!!.component!!.className)
        assertEquals(DispatchOrderActivity::class.java.name, opened["派单消息"]!!.component!!.className)
        // The dispatch page's list fills the screen under its title bar.
        val dispatch = Robolectric.buildActivity(DispatchOrderActivity::class.java, opened["派单消息"]).setup().get()
        // EXACTLY specs force a 1080 × 1920 decor. A list taller than 1000 then means it takes
        // most of that height.
        dispatch.window.decorView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        dispatch.window.decorView.layout(0, 0, 1080, 1920)
        assertTrue(dispatch.findViewById<View>(R.id.rv).height > 1000)
        // Closes the chat database opened above before the test ends.
        UserTestSession.closeDatabase()
    }
}
