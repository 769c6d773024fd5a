package app.viewmodel.order

import app.accompany.order.AccompanyOrderCouponListViewModel
import app.accompany.order.CouponViewModel
import app.account.AccompanyApi
import app.channel.ChannelApi
import app.http.response.ApiFailureResponse
import app.viewmodel.UserTestSession
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalServer

/** J26/J28: a buyer's order on a god's skill, paid from the balance, taken, completed, evaluated, or cancelled by either side and refunded. */
@RunWith(RobolectricTestRunner::class)
class OrderFlowTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = LocalServer.start()
        @AfterClass @JvmStatic fun stopServer() = LocalServer.stop()
    }

    /** Places an order as the place-order screen does (AccompanyApi.purchaseCoupon): the order's number, or null when refused. */
    private suspend fun place(godId: String, skillId: Int, quantity: Int): String? {
        val reply = AccompanyApi.purchaseCoupon(godId, skillId, quantity, 0, "")
        return if (reply.succeed) reply.data as String? else null
    }

    @Test
    fun orderIsPaidTakenCompletedAndEvaluated() = runBlocking {
        val api: ChannelApi = UserTestSession.selectLocalEnvironment()
        val god = UserTestSession.login(api, "13800000261")
        val buyer = UserTestSession.login(api, "13800000262")
        LocalServer.order.addSkill(26, god, "王者荣耀", 30)
        LocalServer.order.credit(buyer, 100)

        val sn = place(god, 26, 2)!!
        assertEquals(40, LocalServer.order.balance(buyer))
        assertEquals(null, place(god, 26, 2)) // 60 is more than the 40 left
        assertEquals(40, LocalServer.order.balance(buyer))

        val vm = OrderViewModel()
        UserTestSession.login(api, "13800000261")
        assertTrue(UserTestSession.await(vm.confirmReceipt(sn)).isSucceeded)
        assertEquals(listOf(sn), UserTestSession.await(vm.orderList("0", -1)).response!!.data!!.map { it.orderSn })
        UserTestSession.login(api, "13800000262")
        assertEquals(listOf(sn), UserTestSession.await(vm.pendingOrderList("0", -1)).response!!.data!!.map { it.orderSn })
        assertTrue(UserTestSession.await(vm.finishService(sn)).isSucceeded)
        assertEquals(60, LocalServer.order.balance(god))

        assertTrue(UserTestSession.await(vm.evaluateOrder(sn, "", 0)) is ApiFailureResponse)
        assertTrue(UserTestSession.await(vm.evaluateOrder(sn, "好", 5)).isSucceeded)
        assertEquals(5, UserTestSession.await(vm.orderEvaluation(sn)).response!!.data!!.score)
        assertEquals(3, UserTestSession.await(vm.orderDetail(sn)).response!!.data!!.orderStatus)

        val second = place(god, 26, 1)!!
        assertEquals(10, LocalServer.order.balance(buyer))
        assertTrue(UserTestSession.await(vm.cancelOrder(second)).isSucceeded)
        assertEquals(40, LocalServer.order.balance(buyer))
        assertTrue(UserTestSession.await(vm.cancelOrder(second)) is ApiFailureResponse) // already cancelled

        val third = place(god, 26, 1)!!
        UserTestSession.login(api, "13800000261")
        assertTrue(UserTestSession.await(vm.confirmReceipt(third)).isSucceeded)
        assertTrue(UserTestSession.await(vm.cancelService(third)).isSucceeded) // the god cancels a service he took: refunded
        assertEquals(40, LocalServer.order.balance(buyer))
    }

    /** J27: the backpack's coupon list and the place-order page's coupon choice show a granted coupon; used on an order it takes its amount off and then shows as used. */
    @Test
    fun couponTakesItsAmountOffAnOrderOnce() = runBlocking {
        val api: ChannelApi = UserTestSession.selectLocalEnvironment()
        val god = UserTestSession.login(api, "13800000271")
        val buyer = UserTestSession.login(api, "13800000272")
        LocalServer.order.addSkill(27, god, "和平精英", 30)
        LocalServer.order.credit(buyer, 100)
        val coupon = LocalServer.order.grantCoupon(buyer, 20)

        val listed = UserTestSession.await(CouponViewModel().loadCouponList("0")).response!!.data!!
        assertEquals(listOf(coupon), listed.map { it.couponsRecordId })
        assertTrue(listed[0].useStatus.isCanUse)

        val choosable = UserTestSession.await(AccompanyOrderCouponListViewModel().requestAccompanyOrderCouponList(god, 27, 1, "0")).response!!.data!!
        assertEquals(listOf(coupon), choosable.map { it.couponsRecordId })

        assertTrue(AccompanyApi.purchaseCoupon(god, 27, 1, coupon, "").succeed)
        assertEquals(90, LocalServer.order.balance(buyer))
        assertEquals("coupon not usable", AccompanyApi.purchaseCoupon(god, 27, 1, coupon, "").msg)
        assertFalse(UserTestSession.await(CouponViewModel().loadCouponList("0")).response!!.data!![0].useStatus.isCanUse)
        assertTrue(UserTestSession.await(AccompanyOrderCouponListViewModel().requestAccompanyOrderCouponList(god, 27, 1, "0")).response!!.data!!.isEmpty())
    }
}
