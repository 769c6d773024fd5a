package app.viewmodel.order

import app.accompany.order.AccompanyOrderCouponListViewModel
import app.accompany.order.SkillDetailViewModel
import app.accompany.order.CouponViewModel
import app.account.AccompanyApi
import app.channel.ChannelApi
import app.http.response.ApiFailureResponse
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.channel.AppSession
import app.viewmodel.UserTestSession
import com.welvavan.potato.activity.order.OrderCenterActivity
import com.welvavan.potato.activity.veldator.AccompanyPlaceOnOrderActivity
import android.content.Intent
import android.widget.EditText
import com.welvavan.potato.view.dialog.ConfirmCancelDialog
import com.welvavan.potato.view.dialog.order.ApplyCancelOrderDialog
import com.weltaza.voice.R
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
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


    private fun waitUntil(check: () -> Boolean) {
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (check()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    private fun <T : View> find(root: View, type: Class<T>, test: (T) -> Boolean): T? {
        if (type.isInstance(root) && root.isShown && test(type.cast(root))) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type, test)?.let { return it }
        return null
    }

    /** J26: the place-order page shows the skill's price from the server; two rounds with a remark are paid from the balance. */
    @Test
    fun placeOrderPageOrdersTwoRoundsFromTheBalance() = runBlocking {
        val api: ChannelApi = UserTestSession.selectLocalEnvironment()
        val god = UserTestSession.login(api, "13800000321")
        LocalServer.order.addSkill(32, god, "第五人格", 30)
        UserTestSession.onLogin = java.util.function.Consumer { AppSession.stateStore.applyLoginInfo(it) }
        val buyer = UserTestSession.login(api, "13800000322")
        UserTestSession.onLogin = java.util.function.Consumer { }
        LocalServer.order.credit(buyer, 100)

        val intent = Intent().putExtra("PARAM_ACCOMPANY_USER_ID", god).putExtra("PARAM_SKILL_ID", 32)
        val activity = Robolectric.buildActivity(AccompanyPlaceOnOrderActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        waitUntil { activity.findViewById<TextView>(R.id.tv_skill_prize).text == "30钻石" }
        activity.findViewById<View>(R.id.iv_order_count_plus).performClick()
        waitUntil { activity.findViewById<TextView>(R.id.tv_order_total_cost).text == "总额：60钻石" }
        find(root, EditText::class.java) { true }!!.setText("带我上分")
        activity.findViewById<View>(R.id.tv_submit_order).performClick()
        waitUntil { LocalServer.order.balance(buyer) == 40 }
        assertTrue(activity.findViewById<TextView>(R.id.tv_order_count).text == "2")
    }

    /** J28: the order centre, opened by a buyer, lists the orders he placed from the server; cancelling one from its card refunds it. */
    @Test
    fun orderCentreListsPlacedOrdersAndCancelsOne() = runBlocking {
        val api: ChannelApi = UserTestSession.selectLocalEnvironment()
        val god = UserTestSession.login(api, "13800000281")
        LocalServer.order.addSkill(28, god, "英雄联盟", 30)
        UserTestSession.onLogin = java.util.function.Consumer { AppSession.stateStore.applyLoginInfo(it) }
        val buyer = UserTestSession.login(api, "13800000282")
        UserTestSession.onLogin = java.util.function.Consumer { }
        LocalServer.order.credit(buyer, 100)
        val sn = place(god, 28, 1)!!

        val activity = Robolectric.buildActivity(OrderCenterActivity::class.java).setup().get()
        val root = activity.window.decorView
        var list: RecyclerView? = null
        waitUntil { list = find(root, RecyclerView::class.java) { it.adapter?.itemCount == 1 }; list != null }
        waitUntil { find(list!!, TextView::class.java) { it.text == "英雄联盟" } != null }

        list!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_cancel_order).performClick()
        var dialog: ConfirmCancelDialog? = null
        waitUntil {
            dialog = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .flatMap { it.childFragmentManager.fragments }.filterIsInstance<ConfirmCancelDialog>().firstOrNull()
            dialog?.view != null
        }
        dialog!!.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil { LocalServer.order.balance(buyer) == 100 }
        assertEquals(2, UserTestSession.await(OrderViewModel().orderDetail(sn)).response!!.data!!.orderStatus)
    }

    /** J28: a buyer asks to cancel a taken order; the god's order centre shows the request, and agreeing refunds the buyer. */
    @Test
    fun godAgreesToACancelRequestInTheOrderCentre() = runBlocking {
        val api: ChannelApi = UserTestSession.selectLocalEnvironment()
        val god = UserTestSession.login(api, "13800000283")
        LocalServer.order.addSkill(31, god, "王者荣耀", 30)
        val buyer = UserTestSession.login(api, "13800000284")
        LocalServer.order.credit(buyer, 100)
        val sn = place(god, 31, 1)!!
        UserTestSession.login(api, "13800000283")
        UserTestSession.await(OrderViewModel().confirmReceipt(sn))
        UserTestSession.login(api, "13800000284")
        assertTrue(UserTestSession.await(OrderViewModel().applyCancelService(sn)).isSucceeded)
        UserTestSession.onLogin = java.util.function.Consumer { AppSession.stateStore.applyLoginInfo(it) }
        UserTestSession.login(api, "13800000283")
        UserTestSession.onLogin = java.util.function.Consumer { }

        val activity = Robolectric.buildActivity(OrderCenterActivity::class.java).setup().get()
        var dialog: ApplyCancelOrderDialog? = null
        waitUntil {
            dialog = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<ApplyCancelOrderDialog>().firstOrNull()
            dialog?.view != null
        }
        assertTrue(dialog!!.requireView().findViewById<TextView>(R.id.tv_cancel_hint).text.contains(sn))
        dialog!!.requireView().findViewById<View>(R.id.tv_agree).performClick()
        waitUntil { LocalServer.order.balance(buyer) == 100 }
    }

    /** J26: a god's skill page, as SkillDetailViewModel loads it: his skills as tabs, a skill's price and rating, its evaluations, and following him. */

    /** J27: the backpack's coupon list and the place-order page's coupon choice show a granted coupon; used on an order it takes its amount off and then shows as used. */
}
