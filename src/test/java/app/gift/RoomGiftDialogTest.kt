/*
 * Drives RoomGiftDialog through the room screen against LocalServer, on a screen 1000 dp tall. The
 * server starts once for the class with gift 7 added. The app.room helpers set up the room and
 * visitor, enter and exit the room, read the public screen lines and poll through waitUntil. The
 * test seats the owner directly in LocalServer's room state, sets the visitor's diamonds to 25,
 * opens the room menu and taps the gift entry found by its label. It then waits until the panel
 * shows the balance and both receivers. One send is checked on the panel, in LocalServer and on
 * the public screen. A second send at 5 diamonds must bring up the recharge dialog and change
 * nothing.
 */
package app.gift

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.channel.ServiceLocator
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog
import com.weltaza.voice.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import app.room.roomAndVisitor
import app.room.enterRoom
import app.room.screenLines
import app.room.waitUntil
import app.room.exitRoom
import server.LocalServer

/** A user in a room opens the gift panel from the room menu, picks a seated receiver and sends a gift. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class RoomGiftDialogTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
            // The test does not assume this gift is the one sent. It reads the gift the panel
            // chose from RoomGiftDialog.selectedGift.
            LocalServer.gift.addGift(7, "星星", 10)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = LocalServer.stop()
    }

    @Test
    fun sendAGiftToASeatedUser() {
        // The room is keyed by ownerId in LocalServer below. me is the visitor whose diamonds pay
        // for the gift.
        val (ownerId, me) = roomAndVisitor("13800000901", "13800000902")
        // The owner is written into seat 0 of the server's room state before entering, so the room
        // as loaded shows them seated.
        LocalServer.room.state(ownerId).seats[0] = ownerId
        // Sets the balance to exactly 25 whatever it held before. The first send must bring it to
        // 15.
        LocalServer.order.credit(me, 25 - LocalServer.order.balance(me))

        val room = enterRoom(ownerId)

        // The room menu's gift entry opens the gift panel over the room.
        room.findViewById<TextView>(R.id.tv_room_more).performClick()
        // Runs the main looper so the menu dialog's fragment transaction completes before it is
        // looked up by tag.
        shadowOf(Looper.getMainLooper()).idle()
        // The menu is found by its tag string and cast to a DialogFragment, so its view can be
        // searched.
        val menu = room.supportFragmentManager.findFragmentByTag("RoomOtherOperateDialog") as androidx.fragment.app.DialogFragment
        // The menu's tool entries are rows of this RecyclerView. The gift entry is then found by
        // its text rather than by position.
        val tools = menu.requireView().findViewById<RecyclerView>(R.id.rv_room_tool)
        (0 until tools.childCount).map { tools.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.operate_text).text.toString() == "礼物明细" }.performClick()
        // Lets the gift panel's fragment commit before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // The !! fails the test at once if the gift panel was not shown.
        val panel = room.supportFragmentManager.findFragmentByTag(RoomGiftDialog.TAG)!!.requireView()
        val diamonds = panel.findViewById<TextView>(R.id.gift_recharge_price)
        val receivers = panel.findViewById<RecyclerView>(R.id.gift_object_list)
        // The balance and the receivers load asynchronously, so both must be present before any
        // tap.
        waitUntil { diamonds.text.toString() == "25" && receivers.adapter!!.itemCount == 2 }

        // The owner sits on the first seat: a tap on it chooses them; the first gift is chosen already.
        panel.findViewById<View>(R.id.ripple_animation_view).findViewById<View>(R.id.announcer_holder).performClick()
        // A tap on the seat's holder makes the owner the receiver. The label shows "user" followed
        // by their id.
        assertEquals("user$ownerId", panel.findViewById<TextView>(R.id.gift_object_num).text.toString())
        // selectedGift is static on RoomGiftDialog and is set once the panel's gift list loads.
        waitUntil { RoomGiftDialog.selectedGift != null }
        val gift = RoomGiftDialog.selectedGift!!.gift
        // Received count before the send, keyed by the selected gift's id converted to Int.
        val received = LocalServer.gift.received(ownerId, gift.id.toInt())
        panel.findViewById<TextView>(R.id.gift_send).performClick()
        // 25 minus the selected gift's cost must show as 15 on the panel. LocalServer's balance is
        // checked next.
        waitUntil { diamonds.text.toString() == "15" }
        assertEquals(15, LocalServer.order.balance(me))
        assertEquals(received + 1, LocalServer.gift.received(ownerId, gift.id.toInt()))
        // The public screen line arrives after the send, so the test polls for its exact text with
        // count 1.
        waitUntil { screenLines(room).lastOrNull() == "user$me：送给 user$ownerId ${gift.name}*1" }

        // Without enough diamonds the server refuses and the panel offers a recharge.
        LocalServer.order.credit(me, 5 - LocalServer.order.balance(me))
        panel.findViewById<TextView>(R.id.gift_send).performClick()
        // The safe calls keep the condition false until a dialog holding that text view is shown.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.textview)?.text?.toString() == "钻石不足，是否前往购买？" }
        // The refused send leaves the balance and the received count unchanged.
        assertEquals(5, LocalServer.order.balance(me))
        assertEquals(received + 1, LocalServer.gift.received(ownerId, gift.id.toInt()))

        // Leaves the room, then waits until the room service reports no current channel, so the
        // exit has finished when the test ends.
        exitRoom(room)
        waitUntil { ServiceLocator.getRoomService().currentChannel() == null }
    }
}
