package app.room

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.channel.ServiceLocator
import app.environment.map.ApiHost
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.SendGiftBean
import com.weltaza.voice.Activity.RoomActivity.RoomActivity
import com.weltaza.voice.R
import com.welvavan.potato.fragment.roommanage.RoomDetailsFragment
import com.welvavan.potato.fragment.roommanage.RoomGiftDetailFragment
import com.welvavan.potato.fragment.roommanage.RoomOnlineListFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.LocalServer

/** The room's online list and detail (online count, title), its rankings page and the owner's gift records (房间流水), against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class RoomListsTest {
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

    private fun texts(list: RecyclerView, id: Int) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }

    /** A page of a room dialog's pager, kept in that dialog's own fragment manager. */
    private inline fun <reified T> page(room: RoomActivity) = room.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<T>().firstOrNull()

    @Test
    fun onlineListDetailAndGiftRecords() {
        // The signed-in user owns a room; the other user is in it too.
        val (otherId, me) = roomAndVisitor("13800001101", "13800001102")
        LocalServer.home.addRoom(me, "Room of $me", "owner", 0)
        val room = enterRoom(me)
        LocalServer.room.state(me).members.add(otherId)

        // The online count opens the online list with the users the server has in the room.
        room.findViewById<TextView>(R.id.tv_room_online).performClick()
        waitUntil { page<RoomOnlineListFragment>(room)?.view?.findViewById<RecyclerView>(R.id.room_online_recyclerView)?.childCount == 2 }
        val online = page<RoomOnlineListFragment>(room)!!.requireView().findViewById<RecyclerView>(R.id.room_online_recyclerView)
        assertEquals(listOf("user$me", "user$otherId"), texts(online, R.id.tv_online_nickname))
        (room.supportFragmentManager.findFragmentByTag("roomDetailAndOnlineListDialog") as DialogFragment).dismiss()
        shadowOf(Looper.getMainLooper()).idle()

        // The title opens the room detail: the room's name and its owner.
        room.findViewById<TextView>(R.id.tv_room_name).performClick()
        waitUntil { page<RoomDetailsFragment>(room)?.view?.findViewById<TextView>(R.id.tv_channel_name)?.text?.toString() == "Room of $me" }
        assertEquals("user$me", page<RoomDetailsFragment>(room)!!.requireView().findViewById<TextView>(R.id.tv_channel_owner).text.toString())
        (room.supportFragmentManager.findFragmentByTag("roomDetailAndOnlineListDialog") as DialogFragment).dismiss()
        shadowOf(Looper.getMainLooper()).idle()

        // The rank button opens the room's rankings page.
        room.findViewById<TextView>(R.id.tv_room_rank).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val rankings = room.supportFragmentManager.findFragmentByTag("roomRankDialog") as DialogFragment
        assertEquals(ApiHost.getHost() + "rest/channel/1.3/rankings?channelId=$me", rankings.requireArguments().getString("url"))
        rankings.dismiss()

        // A gift sent in the room shows in the owner's room turnover (房间流水 of the room menu).
        LocalServer.order.credit(me, 10 - LocalServer.order.balance(me))
        var sent = false
        ServiceLocator.api().sendGift(me, "1", 1, false, listOf(otherId), { sent = true }, { _, _ -> }, SendGiftBean(me, me, "1", "1", "0", "306", (System.currentTimeMillis() / 1000).toString(), arrayOf(otherId)))
        waitUntil { sent }
        room.findViewById<TextView>(R.id.tv_room_more).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = room.supportFragmentManager.findFragmentByTag("RoomOtherOperateDialog") as DialogFragment
        val tools = menu.requireView().findViewById<RecyclerView>(R.id.rv_manage_tool)
        (0 until tools.childCount).map { tools.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.operate_text).text.toString() == "房间流水" }.performClick()
        waitUntil { page<RoomGiftDetailFragment>(room)?.view?.findViewById<RecyclerView>(R.id.room_gift_rv)?.childCount == 1 }
        val row: View = page<RoomGiftDetailFragment>(room)!!.requireView().findViewById<RecyclerView>(R.id.room_gift_rv).getChildAt(0)
        assertEquals("user$me", row.findViewById<TextView>(R.id.tv_user_name).text.toString())
        assertEquals("送给 user$otherId 玫瑰 ×1", row.findViewById<TextView>(R.id.tv_gift_detail).text.toString())
        // A row is one line of the list, its record under the sender's name.
        assertTrue(row.findViewById<View>(R.id.tv_gift_detail).top >= row.findViewById<View>(R.id.tv_user_name).bottom && row.height < (row.parent as View).height)
    }

    @Test
    fun roomDetailOfARoomTheServerNoLongerHasMeInShowsWhy() {
        val (ownerId, me) = roomAndVisitor("13800001103", "13800001104")
        val room = enterRoom(ownerId)

        LocalServer.room.state(ownerId).members.remove(me)
        room.findViewById<TextView>(R.id.tv_room_name).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "不在房间中" }
    }
}
