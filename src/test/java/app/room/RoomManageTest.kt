package app.room

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.channel.AppSession
import app.channel.RoomSession
import app.channel.ServiceLocator
import app.channel.UserModels
import app.room.join.RoomJoinDispatcher
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomOtherOperateDialog
import com.weltaza.voice.Activity.RoomActivity.RoomActivity
import com.weltaza.voice.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.LocalServer

/** The owner's and an admin's room management from the room menu: admins and the blacklist, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class RoomManageTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = LocalServer.start()

        @AfterClass
        @JvmStatic
        fun stopServer() = LocalServer.stop()
    }

    /** A visitor in the room of an owner who is signed in to the app (before: the server's room as the owner enters); the owner's room screen. */
    private fun ownerRoomWithVisitor(visitorPhone: String, ownerPhone: String, before: (ownerId: String, visitorId: String) -> Unit = { _, _ -> }): Pair<String, RoomActivity> {
        val visitorId = signInToApp(visitorPhone)
        val ownerId = signInToApp(ownerPhone)
        LocalServer.home.addRoom(ownerId, "Room of $ownerId", "owner", 0)
        LocalServer.room.state(ownerId).members.add(visitorId)
        before(ownerId, visitorId)
        return visitorId to enterRoom(ownerId)
    }

    /** Taps the room menu's owner tool named item and returns the view of the dialog that opens. */
    private fun openFromRoomMenu(room: RoomActivity, item: String, dialogTag: String): View {
        tapInRoomMenu(room, item)
        return room.supportFragmentManager.findFragmentByTag(dialogTag)!!.requireView()
    }

    private fun tapInRoomMenu(room: RoomActivity, item: String) {
        room.findViewById<TextView>(R.id.tv_room_more).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = room.supportFragmentManager.findFragmentByTag("RoomOtherOperateDialog") as DialogFragment
        val tools = menu.requireView().findViewById<RecyclerView>(R.id.rv_manage_tool)
        (0 until tools.childCount).map { tools.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.operate_text).text.toString() == item }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The rows of list (its load-more footer aside): the texts of each row's views with the given ids, joined by "|". */
    private fun rows(list: RecyclerView, vararg ids: Int): List<String> = (0 until list.childCount).map { list.getChildAt(it) }
        .map { row -> ids.toList().mapNotNull { row.findViewById<TextView>(it)?.text?.toString() }.joinToString("|") }.filter { it.isNotEmpty() }

    private fun row(list: RecyclerView, name: String): View = (0 until list.childCount).map { list.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.tv_name)?.text?.toString() == name }

    @Test
    fun ownerAppointsAndRemovesAnAdmin() {
        val (visitorId, room) = ownerRoomWithVisitor("13800000901", "13800000902")
        val state = LocalServer.room.state(room.getCurrentChannel().channelId)
        val dialog = openFromRoomMenu(room, "管理员", "RoomAdminDialog")
        val audience = dialog.findViewById<RecyclerView>(R.id.rv_admin_mange)
        val admins = dialog.findViewById<RecyclerView>(R.id.rv_admin)
        // The owner is not listed among the users who may be made admins.
        waitUntil { rows(audience, R.id.tv_name, R.id.tv_action) == listOf("user$visitorId|设为房管") }
        assertEquals(View.GONE, admins.visibility)

        row(audience, "user$visitorId").findViewById<TextView>(R.id.tv_action).performClick()
        waitUntil { rows(admins, R.id.tv_name).size == 1 && rows(audience, R.id.tv_name).isEmpty() }
        assertEquals(setOf(visitorId), state.admins)
        assertEquals(View.VISIBLE, admins.visibility)

        row(admins, "user$visitorId").findViewById<TextView>(R.id.tv_undo_manage).performClick()
        waitUntil { state.admins.isEmpty() && rows(audience, R.id.tv_name).size == 1 }

        // A user who has left the room meanwhile is not made an admin: the server's answer is shown.
        state.members.remove(visitorId)
        row(audience, "user$visitorId").findViewById<TextView>(R.id.tv_action).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "该用户不在房间中" }
        assertTrue(state.admins.isEmpty())
    }

    @Test
    fun aBlacklistedUserIsPutOutAndCannotJoin() {
        val (visitorId, room) = ownerRoomWithVisitor("13800000903", "13800000904")
        val ownerId = room.getCurrentChannel().channelId
        val state = LocalServer.room.state(ownerId)
        val dialog = openFromRoomMenu(room, "黑名单", "RoomBlacklistDialog")
        val list = dialog.findViewById<RecyclerView>(R.id.rv_blacklist)
        waitUntil { rows(list, R.id.tv, R.id.tv_name).contains("user$visitorId") }
        assertEquals(listOf("黑名单(0)", "房间成员(2)", "user$visitorId", "user$ownerId"), rows(list, R.id.tv, R.id.tv_name))

        row(list, "user$visitorId").findViewById<TextView>(R.id.tv_action).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = room.supportFragmentManager.fragments.filterIsInstance<com.welvavan.potato.view.dialog.ConfirmCancelDialog>().single()
        confirm.requireView().findViewById<TextView>(R.id.tv_confirm).performClick()
        waitUntil { rows(list, R.id.tv, R.id.tv_name, R.id.tv_action).take(2) == listOf("黑名单(1)", "user$visitorId|移出") }
        assertEquals(setOf(visitorId), state.blacklist)
        assertFalse(state.members.contains(visitorId))
        exitRoom(room)
        waitUntil { !state.members.contains(ownerId) }

        // The blacklisted user's join is refused with the server's reason.
        assertEquals(visitorId, signInToApp("13800000903"))
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        RoomJoinDispatcher.enterRoom(from, ownerId)
        waitUntil { ShadowToast.getTextOfLatestToast() == "你已被房主拉黑，无法进入该房间" }
        assertNull(shadowOf(from).nextStartedActivity)
        assertFalse(state.members.contains(visitorId))
    }

    /** An admin off a seat: the room menu's 黑名单 (never of the owner), 房间上锁 and 解锁, 房间玩法 and 房间背景 go through for them too. */
    @Test
    fun anAdminUsesTheRoomToolsButCannotBlacklistTheOwner() {
        val visitorId = signInToApp("13800000916")
        val ownerId = signInToApp("13800000917")
        LocalServer.home.addRoom(ownerId, "Room of $ownerId", "owner", 0)
        val state = LocalServer.room.state(ownerId)
        state.members.addAll(listOf(visitorId, ownerId))
        state.admins.add(signInToApp("13800000918"))
        val room = enterRoom(ownerId)
        val list = openFromRoomMenu(room, "黑名单", "RoomBlacklistDialog").findViewById<RecyclerView>(R.id.rv_blacklist)
        waitUntil { rows(list, R.id.tv_name).size == 3 }
        fun blacklist(userId: String) {
            row(list, "user$userId").findViewById<TextView>(R.id.tv_action).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            room.supportFragmentManager.fragments.filterIsInstance<com.welvavan.potato.view.dialog.ConfirmCancelDialog>().single().requireView().findViewById<TextView>(R.id.tv_confirm).performClick()
        }
        blacklist(visitorId)
        waitUntil { rows(list, R.id.tv, R.id.tv_name, R.id.tv_action).take(2) == listOf("黑名单(1)", "user$visitorId|移出") }
        blacklist(ownerId)
        waitUntil { ShadowToast.getTextOfLatestToast() == "用户不存在" }
        assertEquals(setOf(visitorId), state.blacklist)

        val lock = openFromRoomMenu(room, "房间上锁", "RoomSetLockDialog")
        lock.findViewById<android.widget.EditText>(R.id.et_lock_password).setText("1357")
        lock.findViewById<TextView>(R.id.tv_lock_submit).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "房间已上锁" }
        assertEquals("1357", state.password)
        tapInRoomMenu(room, "房间解锁")
        waitUntil { ShadowToast.getTextOfLatestToast() == "房间已解锁" }
        assertEquals("", state.password)

        val playWay = openFromRoomMenu(room, "房间玩法", "RoomSetPlayWayDialog")
        playWay.findViewById<android.widget.EditText>(R.id.et_play_way).setText("Guess the song")
        playWay.findViewById<TextView>(R.id.tv_play_way_submit).performClick()
        waitUntil { state.welcomingSpeech == "Guess the song" }
        val covers = openFromRoomMenu(room, "房间背景", "RoomSetBackgroundDialog").findViewById<RecyclerView>(R.id.rv_room_background)
        waitUntil { covers.childCount == 4 }
        covers.getChildAt(2).performClick()
        waitUntil { state.coverUrl == "http://127.0.0.1:${LocalServer.PORT}/cover/3.png" }
    }

    /** The picture the room's background was given to show (its Glide request's model), null while it is hidden. */
    private fun shownBackground(room: RoomActivity): String? = room.findViewById<View>(R.id.iv_room_background).takeIf { it.visibility == View.VISIBLE }?.let(::glideModel)

    /** What a view's Glide request loads (its model), read from the request the view holds. */
    private fun glideModel(view: View): String? =
        view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)?.toString()?.substringAfter("[model=")?.substringBefore(", transcodeClass")

    @Test
    fun ownerSetsTheRoomBackground() {
        val (visitorId, room) = ownerRoomWithVisitor("13800000905", "13800000906")
        val ownerId = room.getCurrentChannel().channelId
        val state = LocalServer.room.state(ownerId)
        assertNull(shownBackground(room))
        val dialog = openFromRoomMenu(room, "房间背景", "RoomSetBackgroundDialog")
        val covers = dialog.findViewById<RecyclerView>(R.id.rv_room_background)
        waitUntil { covers.childCount == 4 }
        // No cover is in use yet, so none is marked.
        assertTrue((0 until 4).all { covers.getChildAt(it).findViewById<View>(R.id.tv_cover_selected).visibility == View.GONE })

        covers.getChildAt(2).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "设置成功" }
        val cover = "http://127.0.0.1:${LocalServer.PORT}/cover/3.png"
        assertEquals(cover, state.coverUrl)
        assertEquals(View.VISIBLE, covers.getChildAt(2).findViewById<View>(R.id.tv_cover_selected).visibility)
        // The room shows it behind itself (the picture loaded), and so does a member's.
        assertEquals(cover, shownBackground(room))
        waitUntil { (room.findViewById<View>(R.id.iv_room_background).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as com.bumptech.glide.request.Request).isComplete }
        exitRoom(room)
        waitUntil { !state.members.contains(ownerId) }
        assertEquals(visitorId, signInToApp("13800000905"))
        assertEquals(cover, shownBackground(enterRoom(ownerId)))
    }

    @Test
    fun ownerSetsThePlayWay() {
        val (_, room) = ownerRoomWithVisitor("13800000907", "13800000908")
        val state = LocalServer.room.state(room.getCurrentChannel().channelId)
        val dialog = openFromRoomMenu(room, "房间玩法", "RoomSetPlayWayDialog")
        dialog.findViewById<android.widget.EditText>(R.id.et_play_way).setText("Guess the song")
        dialog.findViewById<TextView>(R.id.tv_play_way_submit).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "设置成功" }
        assertEquals("Guess the song", state.welcomingSpeech)
        assertEquals("Guess the song", room.getCurrentChannel().welcomingSpeech)
        assertNull(room.supportFragmentManager.findFragmentByTag("RoomSetPlayWayDialog"))
    }

    /** Taps the row of the grid list that shows label (laid out first). */
    private fun pick(dialog: View, list: Int, label: String) {
        dialog.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        dialog.layout(0, 0, 1080, dialog.measuredHeight)
        row(dialog.findViewById(list), label).performClick()
    }

    @Test
    fun ownerMakesTheRoomAGameRoomInItsSettings() {
        LocalServer.home.addGame(21, "王者荣耀")
        LocalServer.home.addRegion(31, "微信区", 21)
        LocalServer.home.addRegion(32, "QQ区", 21)
        LocalServer.home.addGame(22, "和平精英")
        LocalServer.home.addRegion(33, "安卓区", 22)
        val (_, room) = ownerRoomWithVisitor("13800000909", "13800000910")
        var loaded = false
        ServiceLocator.getApiService().loadOnlineConfig("huawei") { _, _ -> loaded = true } // as the main screen loads it
        waitUntil { loaded }
        val dialog = openFromRoomMenu(room, "房间设置", "NewRoomSetInfoDialog")
        // The room's own mode is picked to begin with: an entertainment room shows its types and its play way.
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.cl_config_yl).visibility)
        assertEquals("房间玩法", dialog.findViewById<TextView>(R.id.tv_room_reception_hint).text.toString())

        pick(dialog, R.id.rv_room_model, "开黑模式")
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.cl_config_kh).visibility)
        dialog.findViewById<TextView>(R.id.tv_room_set_submit).performClick()
        assertEquals("请选择游戏", ShadowToast.getTextOfLatestToast())
        pick(dialog, R.id.rv_game, "王者荣耀")
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.rv_game_region).visibility)
        dialog.findViewById<TextView>(R.id.tv_room_set_submit).performClick()
        assertEquals("请选择游戏大区", ShadowToast.getTextOfLatestToast())
        // A region picked under one game is not kept for a game with fewer regions.
        pick(dialog, R.id.rv_game_region, "QQ区")
        pick(dialog, R.id.rv_game, "和平精英")
        dialog.findViewById<TextView>(R.id.tv_room_set_submit).performClick()
        assertEquals("请选择游戏大区", ShadowToast.getTextOfLatestToast())
        pick(dialog, R.id.rv_game, "王者荣耀")
        pick(dialog, R.id.rv_game_region, "微信区")
        dialog.findViewById<TextView>(R.id.tv_room_set_submit).performClick()
        waitUntil { room.getCurrentChannel().channelType == RoomSession.ChannelKind.Communication }
        val server = LocalServer.home.room(room.getCurrentChannel().channelId)
        assertEquals(listOf("KAI_HEI", "王者荣耀", "31"), listOf(server.channelType, server.gameName, server.regionId.toString()))
        assertEquals(listOf("21", "31", "0", "0"), room.getCurrentChannel().labels)
    }

    /** The seat menu that the owner's or an admin's tap on a free seat's avatar opens. */
    private fun seatMenu(room: RoomActivity, seat: Int): View {
        seatView(room, seat).announcerID.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return room.supportFragmentManager.findFragmentByTag("RoomOtherOperateDialog")!!.requireView()
    }

    @Test
    fun seatMenuLocksASeatAndTakesAUserOffASeat() {
        val (visitorId, owner) = ownerRoomWithVisitor("13800000909", "13800000910")
        val ownerId = owner.getCurrentChannel().channelId
        val state = LocalServer.room.state(ownerId)
        val lock = seatMenu(owner, 3).findViewById<TextView>(R.id.room_lock_it)
        assertEquals("上锁", lock.text.toString())
        lock.performClick()
        waitUntil { owner.getCurrentChannel().lockedSeats == listOf(3) }
        assertTrue(state.lockedSeats[3])
        assertEquals("解锁", seatMenu(owner, 3).findViewById<TextView>(R.id.room_lock_it).text.toString())
        exitRoom(owner)
        waitUntil { !state.members.contains(ownerId) }

        // A visitor cannot take the locked seat, and takes another.
        assertEquals(visitorId, signInToApp("13800000909"))
        val visitorRoom = enterRoom(ownerId)
        seatView(visitorRoom, 3).announcerID.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "麦位已上锁" }
        seatView(visitorRoom, 4).announcerID.performClick()
        waitUntil { seatName(visitorRoom, 4) == "user$visitorId" }
        assertEquals(visitorId, state.seats[4])
        // Seated, the visitor is told a locked seat is locked, moves to a free one, and not twice within a second.
        seatView(visitorRoom, 3).announcerID.performClick()
        assertEquals("麦位已锁", ShadowToast.getTextOfLatestToast())
        seatView(visitorRoom, 5).announcerID.performClick()
        seatView(visitorRoom, 6).announcerID.performClick()
        assertEquals("操作太频繁，请稍后再试", ShadowToast.getTextOfLatestToast())
        waitUntil { state.seats[5] == visitorId }
        assertNull(state.seats[4])

        // An admin on a seat (the seat menu offers 抱下麦 to admins) takes the visitor off seat 4.
        val adminId = signInToApp("13800000911")
        state.admins.add(adminId)
        val admin = enterRoom(ownerId)
        // Off a seat the admin's tap on a free seat opens the seat menu; 上麦 takes the first free seat (the owner has left the host's).
        admin.findViewById<View>(R.id.tv_room_take_seat).performClick()
        waitUntil { ServiceLocator.getRoomService().getMicSeats()[0]?.userId == adminId }
        assertEquals(adminId, state.seats[0])
        // A tap on the visitor's seat opens the visitor's card; nothing in the app opens the seat menu on an occupied seat.
        seatView(admin, 5).announcerID.performClick()
        waitUntil { admin.getUserInfoDialog()?.view?.findViewById<TextView>(R.id.tv_card_name)?.text?.toString() == "user$visitorId" }
        admin.getUserInfoDialog()!!.dismiss()
        RoomOtherOperateDialog().apply {
            type = RoomOtherOperateDialog.Type.LockRoom
            seatIndex = 5
        }.show(admin.supportFragmentManager, "RoomOtherOperateDialog")
        shadowOf(Looper.getMainLooper()).idle()
        val kick = admin.supportFragmentManager.findFragmentByTag("RoomOtherOperateDialog")!!.requireView().findViewById<TextView>(R.id.room_get_microphone)
        assertEquals(View.VISIBLE, kick.visibility)
        kick.performClick()
        waitUntil { seatName(admin, 5) == "五号麦" }
        assertNull(state.seats[5])
        assertTrue(state.members.contains(visitorId))
    }

    @Test
    fun ownerClearsTheLoveCounts() {
        // The visitor on seat 2; the owner, entering, takes the host's seat. Each has love from gifts.
        // The owner has a picture.
        val picture = "http://127.0.0.1:${LocalServer.PORT}/cover/1.png"
        val (visitorId, room) = ownerRoomWithVisitor("13800000912", "13800000913") { ownerId, visitorId ->
            UserModels.modifyUserInfo(AppSession.stateStore, null, null, picture, null, null) { _, _ -> }
            waitUntil { AppSession.stateStore.currentUser?.avatarUrl == picture }
            LocalServer.room.state(ownerId).seats[2] = visitorId
            LocalServer.room.addLove(ownerId, visitorId, 30)
            LocalServer.room.addLove(ownerId, ownerId, 20)
        }
        val ownerId = room.getCurrentChannel().channelId
        val state = LocalServer.room.state(ownerId)
        assertEquals(ownerId, state.seats[0])
        // The host's seat shows its 房 tag, not its number.
        assertEquals(View.GONE, seatView(room, 0).findViewById<View>(R.id.tv_announcer_seat_position).visibility)
        assertEquals("user$visitorId", seatName(room, 2))
        val list = openFromRoomMenu(room, "清空心动值", "RoomCleanLoveNumDialog").findViewById<RecyclerView>(R.id.rv)
        waitUntil { list.childCount >= 3 }
        // Each row names its seat as the seats do: the host's seat, then seats 1 and 2 by their numbers.
        assertEquals(listOf("房主麦 ♥ 20", "1号麦 ♥ 0", "2号麦 ♥ 30"), rows(list, R.id.tv_name).take(3))
        // The host's row shows the owner's picture (its Glide request, loaded); the free seat 1 keeps the placeholder.
        val avatar = { at: Int -> list.getChildAt(at).findViewById<ImageView>(R.id.iv_avatar) }
        waitUntil { (avatar(0).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as? com.bumptech.glide.request.Request)?.isComplete == true }
        assertEquals(picture, glideModel(avatar(0)))
        assertEquals(R.mipmap.ic_launcher, shadowOf(avatar(1).drawable).createdFromResId)

        list.getChildAt(2).findViewById<TextView>(R.id.tv_action).performClick()
        waitUntil { rows(list, R.id.tv_name)[2] == "2号麦 ♥ 0" }
        assertEquals(mapOf(ownerId to 20), state.love)
        room.supportFragmentManager.findFragmentByTag("RoomCleanLoveNumDialog")!!.requireView().findViewById<TextView>(R.id.tv_clean_all).performClick()
        waitUntil { rows(list, R.id.tv_name)[0] == "房主麦 ♥ 0" }
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast())
        assertTrue(state.love.isEmpty())
    }

    /** The owner's card on a seated member: a mic ban (operate 204) and a kick (210); the member's side as far as this screen goes. */
    @Test
    fun ownerBansAMembersMicAndKicksThemFromTheirCard() {
        val (visitorId, owner) = ownerRoomWithVisitor("13800000914", "13800000915") { ownerId, visitorId -> LocalServer.room.state(ownerId).seats[2] = visitorId }
        val ownerId = owner.getCurrentChannel().channelId
        val state = LocalServer.room.state(ownerId)
        fun card(): View {
            seatView(owner, 2).announcerID.performClick()
            waitUntil { owner.getUserInfoDialog()?.view?.findViewById<TextView>(R.id.tv_card_name)?.text?.toString() == "user$visitorId" }
            return owner.getUserInfoDialog()!!.requireView()
        }
        val mic = card().findViewById<TextView>(R.id.tv_card_mic)
        assertEquals("禁麦", mic.text.toString())
        mic.performClick()
        waitUntil { state.micBanned.contains(visitorId) }
        // The member's seat shows the ban mark.
        waitUntil { seatView(owner, 2).announcerProhibitView.visibility == View.VISIBLE }
        card().let {
            assertEquals("解除禁麦", it.findViewById<TextView>(R.id.tv_card_mic).text.toString())
            it.findViewById<TextView>(R.id.tv_card_close).performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(owner.getUserInfoDialog())
        // 踢出房间 asks first; the dialog's 确定 (its cancel slot) puts the member out of the room and off their seat.
        card().findViewById<TextView>(R.id.tv_card_kick).performClick()
        val ask = ShadowDialog.getLatestDialog()
        assertEquals("是否将 user$visitorId 踢出房间？", ask.findViewById<TextView>(R.id.textview).text.toString())
        ask.findViewById<View>(R.id.button_cancel).performClick()
        waitUntil { !state.members.contains(visitorId) }
        assertNull(state.seats[2])
        exitRoom(owner)
        waitUntil { !state.members.contains(ownerId) }

        // The member: their next call in the room is refused; back in the room and on a seat, their mic stays banned.
        assertEquals(visitorId, signInToApp("13800000914"))
        var answer = ""
        ServiceLocator.api().enterSeat(ownerId, 3, {}, { answer = it })
        waitUntil { answer == "不在房间中" }
        val room = enterRoom(ownerId)
        seatView(room, 3).announcerID.performClick()
        waitUntil { room.findViewById<TextView>(R.id.tv_room_mic).visibility == View.VISIBLE }
        val muted = im.zego.zegoexpress.ZegoExpressEngine.getEngine().isMicrophoneMuted
        room.findViewById<TextView>(R.id.tv_room_mic).performClick()
        assertEquals("当前处于禁麦状态", ShadowToast.getTextOfLatestToast())
        assertEquals(muted, im.zego.zegoexpress.ZegoExpressEngine.getEngine().isMicrophoneMuted)
        exitRoom(room)
        waitUntil { !state.members.contains(visitorId) }
    }
}
