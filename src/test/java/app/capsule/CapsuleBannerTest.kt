package app.capsule

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.room.enterRoom
import app.room.roomAndVisitor
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.CapsuleDialogNew
import com.weltaza.voice.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.Assert.assertFalse
import org.robolectric.Robolectric
import com.welvavan.potato.activity.share.OperationActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.LocalServer
import java.time.Duration

/** From the room: its capsule banner opens the capsule machine; too few coins lead to the exchange, then a draw shows its prize, and its result plays again. */
@RunWith(RobolectricTestRunner::class)
class CapsuleBannerTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
            LocalServer.gift.addGift(1, "玫瑰", 10)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = LocalServer.stop()
    }

    private fun waitUntil(check: () -> Boolean) {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (check()) return
            Thread.sleep(10)
        }
        fail("timed out; last toast: " + ShadowToast.getTextOfLatestToast())
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** A page banner (jump type 3) carries its report id and scene: a tap opens that operation page. */
    @Test
    fun pageBannerOpensItsOperationPage() {
        val (roomId, _) = roomAndVisitor("13800002717", "13800002718")
        val page = "http://127.0.0.1:${LocalServer.PORT}/activity/autumn.html"
        LocalServer.share.addPage(2717, 1, page, page, "秋日派对", "", "", 1, 0, 0)
        LocalServer.home.addEvent("秋日派对", 3, "", roomId, 1, 2717, 1, "")
        val room = enterRoom(roomId)
        waitUntil { find(room.findViewById(R.id.banner_1), "秋日派对") != null }
        find(room.findViewById(R.id.banner_1), "秋日派对")!!.performClick()
        val operation = Robolectric.buildActivity(OperationActivity::class.java, shadowOf(room).nextStartedActivity).setup().get()
        waitUntil { operation.findViewById<TextView>(R.id.tv_title).text.toString() == "秋日派对" }
        assertFalse(operation.isFinishing)
    }

    /** The room's first banner shows the capsule event; a tap opens the capsule machine with the user's coins (none yet). */
    private fun openCapsuleFromBanner(roomId: String): CapsuleDialogNew {
        LocalServer.home.addEvent("扭蛋机", 5, "", roomId, 1)
        val room = enterRoom(roomId)
        waitUntil { find(room.findViewById(R.id.banner_1), "扭蛋机") != null }
        find(room.findViewById(R.id.banner_1), "扭蛋机")!!.performClick()
        waitUntil { (room.supportFragmentManager.findFragmentByTag("CapsuleDialog") as? CapsuleDialogNew)?.view?.findViewById<TextView>(R.id.tv_coin)?.text?.toString() == "0币" }
        return room.supportFragmentManager.findFragmentByTag("CapsuleDialog") as CapsuleDialogNew
    }

    @Test
    fun capsuleBannerExchangeAndDraw() {
        val (roomId, me) = roomAndVisitor("13800001401", "13800001402")
        LocalServer.order.credit(me, 400)
        val capsule = openCapsuleFromBanner(roomId)
        val coins = capsule.requireView().findViewById<TextView>(R.id.tv_coin)

        // No coins: the play asks for an exchange; 10 coins (the preset) cost 200 diamonds.
        capsule.requireView().findViewById<View>(R.id.iv_capsule_button_once).performClick()
        assertEquals("游戏币不足，请先兑换", ShadowToast.getTextOfLatestToast())
        shadowOf(Looper.getMainLooper()).idle()
        val exchange = capsule.childFragmentManager.findFragmentByTag("RechargeGameCoinDialog") as DialogFragment
        exchange.requireDialog().findViewById<View>(R.id.dialog_recharge_gamecoin_time_sure).performClick()
        waitUntil { coins.text.toString() == "10币" }
        assertEquals(10, LocalServer.gift.gameCoins(me))
        assertEquals(200, LocalServer.order.balance(me))
        exchange.dismiss()

        // One play (the button takes one tap a second): one prize in the result dialog, one coin less.
        Thread.sleep(1_000)
        capsule.requireView().findViewById<View>(R.id.iv_capsule_button_once).performClick()
        waitUntil { capsule.childFragmentManager.findFragmentByTag("CapsuleResultDialog")?.view != null }
        val result = capsule.childFragmentManager.findFragmentByTag("CapsuleResultDialog")!!.requireView()
        // The prize is one gift of the catalogue (other test classes of this run may have added theirs to 玫瑰).
        assertTrue(Regex("\\S+ \\*1").matches(result.findViewById<TextView>(R.id.capsule_result_list).text.toString()))
        assertEquals("9币", coins.text.toString())
        assertEquals(9, LocalServer.gift.gameCoins(me))

        // "Again" on the result plays the same number of times once more.
        result.findViewById<View>(R.id.capsule_result_again).performClick()
        waitUntil { coins.text.toString() == "8币" }
        assertEquals(8, LocalServer.gift.gameCoins(me))

        // A count whose price passes Int's range is more than the diamonds cover too: the recharge opens.
        capsule.requireView().findViewById<View>(R.id.ctl_coin).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val more = capsule.childFragmentManager.findFragmentByTag("RechargeGameCoinDialog") as DialogFragment
        more.requireDialog().findViewById<TextView>(R.id.dialog_recharge_gamecoin_time_edit).text = "107374183"
        more.requireDialog().findViewById<View>(R.id.dialog_recharge_gamecoin_time_sure).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(more.childFragmentManager.findFragmentByTag("RechargeDialog") != null)
    }

    /** With the animation off, a play shows a loading that the server's answer takes away. */
    @Test
    fun playWithAnimationOffHidesItsLoading() {
        val (roomId, me) = roomAndVisitor("13800002719", "13800002720")
        LocalServer.order.credit(me, 200)
        val capsule = openCapsuleFromBanner(roomId)
        capsule.requireView().findViewById<View>(R.id.ctl_coin).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val exchange = capsule.childFragmentManager.findFragmentByTag("RechargeGameCoinDialog") as DialogFragment
        exchange.requireDialog().findViewById<View>(R.id.dialog_recharge_gamecoin_time_sure).performClick()
        waitUntil { capsule.requireView().findViewById<TextView>(R.id.tv_coin).text.toString() == "10币" }
        exchange.dismiss()

        capsule.requireView().findViewById<View>(R.id.iv_capsule_animation_toggle).performClick()
        capsule.requireView().findViewById<View>(R.id.iv_capsule_button_once).performClick()
        waitUntil { capsule.childFragmentManager.findFragmentByTag("CapsuleResultDialog")?.view != null }
        assertTrue(capsule.childFragmentManager.findFragmentByTag("base_loading_dialog") == null)
        capsule.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
