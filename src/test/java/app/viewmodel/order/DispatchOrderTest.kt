package app.viewmodel.order

import app.channel.ChannelApi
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
import server.LocalServer

/** J28 dispatch: a user asks for a god of a game; the gods of that game list it, and the first to grab it takes it as his order. */
@RunWith(RobolectricTestRunner::class)
class DispatchOrderTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = LocalServer.start()
        @AfterClass @JvmStatic fun stopServer() = LocalServer.stop()
    }

    @Test
    fun godGrabsADispatchAndItBecomesHisOrder() = runBlocking {
        val api: ChannelApi = UserTestSession.selectLocalEnvironment()
        val god = UserTestSession.login(api, "13800000281")
        val other = UserTestSession.login(api, "13800000282")
        val asker = UserTestSession.login(api, "13800000283")
        LocalServer.order.addSkill(281, god, "英雄联盟", 25)
        LocalServer.order.addSkill(282, other, "英雄联盟", 30)
        LocalServer.order.credit(asker, 100)
        val id = LocalServer.order.postDispatch(asker, "英雄联盟", 2, "来个中单")
        val vm = OrderViewModel()

        UserTestSession.login(api, "13800000281")
        val listed = UserTestSession.await(vm.dispatchMessages()).response!!.data!!
        assertEquals(listOf(id), listed.map { it.dispatchId })
        assertEquals(asker, listed[0].userInfo.userId)
        val grabbed = UserTestSession.await(vm.dispatchOperate(id)).response!!.data!!
        assertEquals(50, grabbed.price)
        assertEquals(50, LocalServer.order.balance(asker))
        assertEquals(listOf(grabbed.orderSn), UserTestSession.await(vm.orderList("0", 1)).response!!.data!!.map { it.orderSn })
        assertTrue(UserTestSession.await(vm.dispatchMessages()).response!!.data!![0].isGrabbed)

        UserTestSession.login(api, "13800000282")
        assertEquals("already grabbed", (UserTestSession.await(vm.dispatchOperate(id)) as ApiFailureResponse).msg)
        val own = LocalServer.order.postDispatch(other, "英雄联盟", 1, "")
        assertEquals("cannot grab own dispatch", (UserTestSession.await(vm.dispatchOperate(own)) as ApiFailureResponse).msg)
        assertEquals(50, LocalServer.order.balance(asker))
    }
}
