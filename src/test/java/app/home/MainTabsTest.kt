/*
 * Tests the main screen and its tabs under Robolectric against LocalServer, which starts once for
 * the class. Helpers do the shared set-up. signInForMain logs a user in as the app does and opens
 * the chat database. show hosts a fragment in a plain FragmentActivity. layOut measures the decor
 * view at 1080x1920, so pagers and lists create their children. idleUntil advances the main looper
 * in 50 ms steps until a condition holds. Tests seed users, follows, rooms, banners and config
 * values straight into LocalServer, act through views and SelectDialog buttons, and then check
 * both the screen and LocalServer or MyselfViewModel. Most tests end with
 * ServiceLocator.getInstance().refresh(). The two that change LocalServer.config restore it in
 * finally blocks.
 */
package app.home

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.callback.AccountUidProvider
import app.callback.MessageSender
import app.channel.AppSettings
import app.channel.ServiceLocator
import app.chat.db.DatabaseProxy
import app.viewmodel.UserTestSession
import com.norrotix.fw.activity.home.myself.NewMyselfFragment
import app.viewmodel.MyselfViewModel
import com.weltaza.voice.ViewUtil.SelectDialog
import com.welvavan.potato.activity.FragmentContainerActivity
import org.robolectric.shadows.ShadowDialog
import com.weltaza.voice.Activity.MainActivity.MainFragmen.MessageListFragment.MessageItemFragment
import com.weltaza.voice.R
import io.rong.imlib.RongIMClient
import io.rong.imlib.RongInProcessServer
import io.rong.imlib.model.Conversation
import io.rong.message.TextMessage
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import com.weltaza.voice.Activity.MainActivity.MainActivity
import com.weltaza.voice.Activity.MainActivity.fragment.HomePlayWithFragment
import com.weltaza.voice.Activity.MainActivity.fragment.HomeRecommendFragment
import com.welvavan.potato.activity.share.OperationActivity
import com.weltaza.voice.Activity.MainActivity.fragment.RoomFragment
import com.weltaza.voice.Activity.RoomActivity.RoomActivity
import com.weltaza.voice.Activity.SearchRoomActivity.SearchActivity
import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebActivity
import app.environment.map.WebUrls
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.LocalServer

/** The main screen and its tabs against the server stand-in: the home tab and its search, the message tab's conversations, the myself tab's card and its follows and fans lists. */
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
        // Several tests open the chat database through DatabaseProxy.initDbManager, so it is
        // closed after each test.
        UserTestSession.closeDatabase()
    }

    /** Signs phone in as the app's login result handler and InitDbAction do: the session's user, logged in, the chat database open. */
    private fun signInForMain(phone: String) {
        // Returns the api object that UserTestSession.login takes.
        val api = UserTestSession.selectLocalEnvironment()
        // While this hook is set, the login result is applied to ServiceLocator as the signed-in
        // user.
        UserTestSession.onLogin = java.util.function.Consumer { ServiceLocator.getInstance().applyLoginInfo(it) }
        UserTestSession.login(api, phone)
        // Reset to a no-op right away, so a later UserTestSession.login in the same test does not
        // replace the session's user.
        UserTestSession.onLogin = java.util.function.Consumer { }
        // Marks the session as logged in after the login info has been applied.
        ServiceLocator.getInstance().markLoggedIn()
        // The chat database is opened for the account that was just applied, so it comes last.
        DatabaseProxy.initDbManager(RuntimeEnvironment.getApplication(), AccountUidProvider())
    }

    /** Lays the main screen out at 1080x1920: its pager makes its pages when it is laid out. */
    private fun layOut(main: android.app.Activity) = main.window.decorView.apply {
        // Both dimensions are EXACTLY: 1080 wide and 1920 high.
        measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
        // The function returns the decor view from apply, which lets callers chain .let to run a
        // condition right after each layout.
        layout(0, 0, 1080, 1920)
    }

    private fun show(tab: Fragment): FragmentActivity {
        // setup() takes the activity through create, start and resume, so the fragment added below
        // reaches a resumed state.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow adds the fragment synchronously, so callers can read its view straight away.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        return activity
    }

    private fun idleUntil(condition: () -> Boolean) {
        // Up to 500 rounds. Each advances the looper clock by 50 ms, running delayed work such as
        // pull-to-refresh, then sleeps 10 ms of real time so work on other threads can finish.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) // the lists' pull-to-refresh starts after a delay
            if (condition()) return
            Thread.sleep(10)
        }
        // Evaluates the condition once more as an assertion, so a timeout fails here.
        assertTrue(condition())
    }

    @Test
    fun messageTabListsAReceivedConversation() {
        val api = UserTestSession.selectLocalEnvironment()
        UserTestSession.onLogin = java.util.function.Consumer { ServiceLocator.getInstance().applyLoginInfo(it) }
        // other logs in first and me last. Both logins are applied, so ServiceLocator ends up
        // holding me.
        val other = UserTestSession.login(api, "13800000901")
        val me = UserTestSession.login(api, "13800000902")
        // Stops applying logins, as signInForMain does.
        UserTestSession.onLogin = java.util.function.Consumer { }
        // What the app's login does: the user's chat database, the IM connection and its receiver of private messages.
        DatabaseProxy.initDbManager(RuntimeEnvironment.getApplication(), AccountUidProvider())
        // The callbacks are empty. Whether the connection worked shows up only through the list
        // filling in.
        RongIMClient.connect(me, object : RongIMClient.ConnectCallback() {
            override fun onSuccess(id: String?) {}
            override fun onError(code: RongIMClient.ConnectionErrorCode?) {}
            override fun onDatabaseOpened(status: RongIMClient.DatabaseOpenStatus?) {}
        })
        // Installs MessageSender as the message callbacks' otherThreadMessageHandler, the receiver
        // for incoming private messages.
        ServiceLocator.messageCallbacks().otherThreadMessageHandler = MessageSender
        val tab = MessageItemFragment.newInstance()
        show(tab)

        // Delivers a private text message from other, with no extra target, through
        // RongInProcessServer. The tab shows only the "see you tonight" text carried in its
        // payload.
        RongInProcessServer.deliver(other, Conversation.ConversationType.PRIVATE, null, TextMessage.obtain("/ptxx/{\"text\":\"see you tonight\"}"))
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rv_message)
        // Lays the list out on every call and returns row 1, because row 0 is the system
        // conversation.
        val row = { list.measure(0, 0); list.layout(0, 0, 1080, 1920); list.getChildAt(1) }
        // The row can appear before its preview text is filled, so the wait also requires
        // non-empty content.
        idleUntil { list.adapter!!.itemCount == 2 && row().findViewById<TextView>(R.id.tv_content).text.isNotEmpty() }
        // The system conversation heads them, though this new user has no system message.
        assertEquals("系统消息", list.getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("user$other", row().findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("see you tonight", row().findViewById<TextView>(R.id.tv_content).text.toString())
        // The one delivered message counts as one unread.
        assertEquals("1", row().findViewById<TextView>(R.id.tv_unread).text.toString())
    }

    /** The card and its counters (diamonds, crystals, the pages I browsed), each entry with its word; a name edited in the profile dialog shows when it closes. */
    @Test
    fun myselfTabShowsTheUsersCard() {
        val api = UserTestSession.selectLocalEnvironment()
        // This test applies logins to ServiceLocator.userSession, so me, logged in last, is the
        // session's user.
        UserTestSession.onLogin = java.util.function.Consumer { ServiceLocator.userSession.applyLoginInfo(it) }
        val other = UserTestSession.login(api, "13800002709")
        val me = UserTestSession.login(api, "13800002710")
        // Credits 30 diamonds, the number the card must show.
        LocalServer.order.credit(me, 30)
        // Viewing other's detail as me once is what the card's browse counter shows as 1.
        UserTestSession.await(app.viewmodel.UserDetailViewModel().getUserDetail(other))
        val tab = NewMyselfFragment()
        val activity = show(tab)
        // Reads the view's text again on each call, so checks inside idleUntil see updates.
        val text = { id: Int -> tab.requireView().findViewById<TextView>(id).text.toString() }
        // Browse count and diamonds load asynchronously, so both are awaited before the fixed
        // fields are checked.
        idleUntil { text(R.id.tv_browse_num) == "1" && text(R.id.tv_diamond_num) == "30" }
        assertEquals("user$me", text(R.id.tv_user_name))
        assertEquals("ID:$me", text(R.id.tv_account_id))
        // A new user follows nobody, has no fans and has no crystals.
        assertEquals(listOf("0", "0", "0"), listOf(R.id.tv_attention_num, R.id.tv_fans_num, R.id.tv_crystal_num).map(text))
        // Laid out so the backpack entry gets a real height.
        layOut(activity)
        assertEquals("我的背包", text(R.id.tv_myself_backpack))
        assertTrue(tab.requireView().findViewById<android.view.View>(R.id.cl_myself_backpack).height > 0)

        // Gives the hosting activity DialogTheme before the profile dialog opens from it.
        activity.setTheme(R.style.DialogTheme)
        tab.requireView().findViewById<android.view.View>(R.id.tv_edit_user_info).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The profile dialog is a child fragment of the tab, tagged "EditUserInfoDialog".
        val dialog = tab.childFragmentManager.findFragmentByTag("EditUserInfoDialog") as com.norrotix.fw.activity.user.setting.PersonalSettingDialog
        dialog.requireView().findViewById<android.view.View>(R.id.setting_name_item).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The nickname editor is a child fragment of the profile dialog, tagged "nickName".
        val input = dialog.childFragmentManager.findFragmentByTag("nickName")!!.requireView()
        input.findViewById<EditText>(R.id.input_edit).setText("Moon")
        input.findViewById<android.view.View>(R.id.input_confirm).performClick()
        // The session's user shows the new name once the edit has been saved.
        idleUntil { ServiceLocator.userSession.getCurrentUser()?.nickname == "Moon" }
        dialog.requireView().findViewById<android.view.View>(R.id.iv_back).performClick()
        // The card shows the new name only after the profile dialog is closed with its back
        // button.
        idleUntil { text(R.id.tv_user_name) == "Moon" }
        ServiceLocator.getInstance().refresh()
    }

    /** The followed users who are in a room head the message tab, asked for unsigned as the app sends it; and no complaint shows. */
    @Test
    fun messageTabShowsAFollowedUserInARoom() {
        val api = UserTestSession.selectLocalEnvironment()
        // star only needs an id here. signInForMain then makes the second user the signed-in one.
        val star = UserTestSession.login(api, "13800002711")
        signInForMain("13800002712")
        assertTrue(UserTestSession.await(MyselfViewModel().follow(star)).isSucceeded)
        // A room keyed by star, with star as a member, is what makes the row read 房间中.
        LocalServer.home.addRoom(star, "Room of $star", "owner", 0)
        LocalServer.room.state(star)!!.members.add(star)
        org.robolectric.shadows.ShadowToast.reset()
        val tab = MessageItemFragment.newInstance()
        show(tab)
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rv_message)
        idleUntil { list.adapter!!.itemCount == 2 } // the user, then the system conversation
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals("user$star", list.getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("房间中", list.getChildAt(0).findViewById<TextView>(R.id.tv_content).text.toString())
        // No toast means the tab's request raised no error message.
        assertEquals(null, org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // Takes star out of the room again, because LocalServer's room state outlives this test.
        LocalServer.room.state(star)!!.members.remove(star)
        ServiceLocator.getInstance().refresh()
    }

    /** The message tab's fans page of a user nobody follows: its empty tip, and no 加载中... left at the list's end. */
    @Test
    fun anEmptyFansPageShowsItsEmptyTip() {
        // A fresh user with no fans, so the page can only be empty.
        signInForMain("13800002713")
        val page = com.weltaza.voice.Activity.MainActivity.MainFragmen.MessageListFragment.FansItemFragment.newInstance()
        val activity = show(page)
        val list = page.binding!!.recyclerView
        // Lays the screen out on every round and waits for the empty tip's layout to show.
        idleUntil { layOut(activity).let { page.binding!!.linearLayout.isShown } }
        layOut(activity)
        // Some rows may lack the load text view, hence the safe call. No row may still show it.
        assertTrue((0 until list.childCount).none { list.getChildAt(it).findViewById<TextView>(R.id.roomlist_load_text)?.isShown == true })
        ServiceLocator.getInstance().refresh()
    }

    /** A fan who is in a room shows 房间中 on the message tab's fans page; a tap on the row joins that room. */
    @Test
    fun aFanInARoomIsJoinedFromTheFansPage() {
        // me logs in here only to get an id for the fan to follow.
        val me = UserTestSession.login(UserTestSession.selectLocalEnvironment(), "13800002716")
        // fan signs in so that the follow below is made by fan.
        val fan = app.room.signInToApp("13800002715")
        assertTrue(UserTestSession.await(MyselfViewModel().follow(me)).isSucceeded)
        // A room keyed by fan, with fan inside, is what makes the row read 房间中.
        LocalServer.home.addRoom(fan, "Room of $fan", "owner", 0)
        LocalServer.room.state(fan)!!.members.add(fan)
        // Signs back in as me, whose fans page is shown.
        app.room.signInToApp("13800002716")
        val page = com.weltaza.voice.Activity.MainActivity.MainFragmen.MessageListFragment.FansItemFragment.newInstance()
        val activity = show(page)
        val list = page.binding!!.recyclerView
        // Lays out on every round until the list holds more than one child.
        idleUntil { layOut(activity).let { list.childCount > 1 } }
        assertEquals("房间中", list.getChildAt(0).findViewById<TextView>(R.id.operation).text.toString())
        list.getChildAt(0).findViewById<android.view.View>(R.id.cl_fans).performClick()
        var started: android.content.Intent? = null
        // The room screen is started from the fans page's activity. By then me is already a member
        // of fan's room on the server.
        idleUntil { started = shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(RoomActivity::class.java.name, started!!.component!!.className)
        assertTrue(LocalServer.room.state(fan)!!.members.contains(me))
        var left = false
        // Leaves the room and waits for the callback, so the room service is idle when the test
        // ends.
        ServiceLocator.getRoomService().leaveRoom { _, _ -> left = true }
        idleUntil { left }
        // Removes fan from its room, because LocalServer's state persists.
        LocalServer.room.state(fan)!!.members.remove(fan)
        ServiceLocator.getInstance().refresh()
    }

    /** A fans page scrolled to its end loads the next page: 31 fans, each once. */
    @Test
    fun theFansPageLoadsItsNextPageAtTheEnd() {
        val me = UserTestSession.login(UserTestSession.selectLocalEnvironment(), "13800002730")
        // Phones run from 13700003100 to 13700003130. For example, i = 5 formats as "13700003105".
        // Each one signs in and follows me.
        for (i in 0 until 31) {
            app.room.signInToApp("137000031%02d".format(i))
            assertTrue(UserTestSession.await(MyselfViewModel().follow(me)).isSucceeded)
        }
        signInForMain("13800002730")
        val page = com.weltaza.voice.Activity.MainActivity.MainFragmen.MessageListFragment.FansItemFragment.newInstance()
        val activity = show(page)
        // Waits until the adapter holds at least 30 fans.
        idleUntil { layOut(activity).let { page.fansAdapter.itemDate.size >= 30 } }
        // Scrolling to position 30, the last one, is what makes the page load more.
        page.binding!!.recyclerView.scrollToPosition(30)
        // Waits for the 31st fan, which the next load adds.
        idleUntil { layOut(activity).let { page.fansAdapter.itemDate.size >= 31 } }
        // 31 distinct ids and exactly 31 items: no fan is missing and none appears twice.
        assertEquals(31, page.fansAdapter.itemDate.map { it.userId }.distinct().size)
        assertEquals(31, page.fansAdapter.itemDate.size)
        ServiceLocator.getInstance().refresh()
    }

    /** A followed user on the message tab's friends page, unfollowed through its confirm dialog: the server drops the follow and the refetched page is empty. */
    @Test
    fun aFriendIsUnfollowedFromTheFriendsPage() {
        val star = UserTestSession.login(UserTestSession.selectLocalEnvironment(), "13800002740")
        signInForMain("13800002741")
        // The follow is made through MyselfViewModel as the signed-in user. The page then lists
        // star.
        assertTrue(UserTestSession.await(MyselfViewModel().follow(star)).isSucceeded)
        val page = com.weltaza.voice.Activity.MainActivity.MainFragmen.MessageListFragment.FriendItemFragment.newInstance()
        val activity = show(page)
        val list = page.binding!!.recyclerView
        idleUntil { layOut(activity).let { list.childCount > 0 } }
        // The row's operation button opens a SelectDialog. Its cancelButton is the one that
        // confirms.
        list.getChildAt(0).findViewById<android.view.View>(R.id.operation).performClick()
        (ShadowDialog.getLatestDialog() as SelectDialog).cancelButton.performClick()
        // Waits until llContent is visible once the unfollow is done.
        idleUntil { page.binding!!.llContent.visibility == android.view.View.VISIBLE }
        // Reads the server's follows of the session user, first page of 20. The list must be
        // empty.
        assertTrue(UserTestSession.await(MyselfViewModel().getFollows(0, 20, ServiceLocator.userSession.getCurrentUser()!!.userId)).response!!.data!!.isEmpty())
        ServiceLocator.getInstance().refresh()
    }

    /** A fan followed back from the message tab's fans page through its confirm dialog: the server keeps the follow and the row shows 互相关注. */
    @Test
    fun aFanIsFollowedBackFromTheFansPage() {
        val me = UserTestSession.login(UserTestSession.selectLocalEnvironment(), "13800002742")
        val fan = app.room.signInToApp("13800002743")
        assertTrue(UserTestSession.await(MyselfViewModel().follow(me)).isSucceeded)
        signInForMain("13800002742")
        val page = com.weltaza.voice.Activity.MainActivity.MainFragmen.MessageListFragment.FansItemFragment.newInstance()
        val activity = show(page)
        val list = page.binding!!.recyclerView
        // Lays out on every round until the fan's row has been created.
        idleUntil { layOut(activity).let { list.childCount > 1 } }
        // Opens the confirm dialog from the fan's row, and cancelButton answers it.
        list.getChildAt(0).findViewById<android.view.View>(R.id.operation).performClick()
        (ShadowDialog.getLatestDialog() as SelectDialog).cancelButton.performClick()
        // The row's label changes once the follow-back succeeds.
        idleUntil { layOut(activity).let { list.getChildAt(0).findViewById<TextView>(R.id.operation).text.toString() == "互相关注" } }
        // The server's follows of me now hold exactly the fan.
        assertEquals(listOf(fan), UserTestSession.await(MyselfViewModel().getFollows(0, 20, me)).response!!.data!!.map { it.followingUserId })
        ServiceLocator.getInstance().refresh()
    }

    /** A published version newer than the app's is offered at start (its appUpdateMode is kept with it). */
    @Test
    fun aPublishedVersionIsOfferedAtStart() {
        signInForMain("13800002714")
        // Raises the published version to 21. The finally block sets it back to 20, the value
        // other tests see.
        LocalServer.config.versionCode = 21
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // The update dialog is found by MainActivity's own tag once the version check has run.
            idleUntil { main.supportFragmentManager.findFragmentByTag(MainActivity.DIALOG_TAG_UPDATE) != null }
        } finally {
            // Restores the version even if the wait fails.
            LocalServer.config.versionCode = 20
            ServiceLocator.getInstance().refresh()
        }
    }

    /** Opens a counter of the myself tab (its list screen, as the entry starts it) and waits for the list's one row. */
    private fun openFromMyselfTab(entry: Int): RecyclerView {
        val tab = NewMyselfFragment()
        show(tab)
        // The entry is tapped only after the tab has loaded its user info.
        idleUntil { tab.getUserInfo() != null }
        tab.requireView().findViewById<android.view.View>(entry).performClick()
        // The entry starts its screen through the application, so the intent is read from the
        // application's shadow.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Builds the started FragmentContainerActivity from that intent and reads its list, which
        // has the id rv.
        val list = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get().findViewById<RecyclerView>(R.id.rv)
        // Each caller has set up exactly one follow, so the list must hold exactly one row.
        idleUntil { list.adapter!!.itemCount == 1 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return list
    }

    /** Answers the list's confirm dialog with its "确定" button. */
    private fun confirm(row: android.view.View) {
        // The follow button opens a SelectDialog, which is answered with cancelButton.
        row.findViewById<TextView>(R.id.tv_follow).performClick()
        (ShadowDialog.getLatestDialog() as SelectDialog).cancelButton.performClick()
    }

    @Test
    fun myFollowsFromTheMyselfTabAndUnfollowingOne() {
        // Logins here are applied to ServiceLocator.userSession, so me, logged in last, is the
        // signed-in user.
        val api = UserTestSession.selectLocalEnvironment()
        UserTestSession.onLogin = java.util.function.Consumer { ServiceLocator.userSession.applyLoginInfo(it) }
        val star = UserTestSession.login(api, "13800002961")
        val me = UserTestSession.login(api, "13800002962")
        // me follows star, so the follows list has star's row.
        assertTrue(UserTestSession.await(MyselfViewModel().follow(star)).isSucceeded)

        val list = openFromMyselfTab(R.id.cl_attention)
        val row = list.getChildAt(0)
        assertEquals("user$star", row.findViewById<TextView>(R.id.tv_user_name).text.toString())
        // A followed user's row offers 取消关注.
        assertEquals("取消关注", row.findViewById<TextView>(R.id.tv_follow).text.toString())
        confirm(row)
        // The row is removed from the list after the confirm.
        idleUntil { list.adapter!!.itemCount == 0 }
        // The server also holds no follows for me.
        assertTrue(UserTestSession.await(MyselfViewModel().getFollows(0, 20, me)).response!!.data!!.isEmpty())
        ServiceLocator.getInstance().refresh()
    }

    @Test
    fun myFansFromTheMyselfTabAndFollowingOneBack() {
        val api = UserTestSession.selectLocalEnvironment()
        UserTestSession.onLogin = java.util.function.Consumer { ServiceLocator.userSession.applyLoginInfo(it) }
        // me logs in, then fan logs in and follows me. me then logs in again to be the session's
        // user.
        val me = UserTestSession.login(api, "13800002963")
        val fan = UserTestSession.login(api, "13800002964")
        assertTrue(UserTestSession.await(MyselfViewModel().follow(me)).isSucceeded)
        UserTestSession.login(api, "13800002963")

        val list = openFromMyselfTab(R.id.cl_fans)
        // The text is read from the view holder at position 0 on each call, because the row is
        // rebound after the follow.
        val button = { list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_follow).text.toString() }
        assertEquals("user$fan", list.getChildAt(0).findViewById<TextView>(R.id.tv_user_name).text.toString())
        // A fan not followed back shows 关注.
        assertEquals("关注", button())
        confirm(list.getChildAt(0))
        // After the follow-back, the row shows 互相关注.
        idleUntil { button() == "互相关注" }
        ServiceLocator.getInstance().refresh()
    }

    @Test
    fun startUpNoticesComeOneAfterAnother() {
        signInForMain("13800000905")
        // Toasts are cleared first, so the check below sees only toasts from this start-up.
        org.robolectric.shadows.ShadowToast.reset()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialogs = main.supportFragmentManager
        // First launch: the policy version is only stored and there is no newer app, so the teenager hint comes first.
        idleUntil { dialogs.findFragmentByTag(MainActivity.DIALOG_TAG_TEENAGER) != null }
        // The fraud notice must not be up while the teenager hint is showing.
        assertEquals(null, dialogs.findFragmentByTag(MainActivity.DIALOG_TAG_FRAUD))
        dialogs.findFragmentByTag(MainActivity.DIALOG_TAG_TEENAGER)!!.requireView().findViewById<android.view.View>(R.id.tv_i_know).performClick()
        // Closing the teenager hint brings up the fraud notice next.
        idleUntil { dialogs.findFragmentByTag(MainActivity.DIALOG_TAG_FRAUD) != null }
        // 查看详情 opens the anti-fraud guide, and the notice goes on to the next one.
        dialogs.findFragmentByTag(MainActivity.DIALOG_TAG_FRAUD)!!.requireView().findViewById<android.view.View>(R.id.tv_lookup).performClick()
        // The tap starts the guide from the main screen, so the intent is on the activity's
        // shadow.
        val guide = shadowOf(main).nextStartedActivity
        assertEquals(SimpleWebActivity::class.java.name, guide.component!!.className)
        assertEquals(WebUrls.getFraudPreventionUrl(), guide.getStringExtra(SimpleWebActivity.URL))
        // After the fraud notice, the sign-in dialog comes next, and the fraud notice is gone.
        idleUntil { dialogs.findFragmentByTag(MainActivity.DIALOG_TAG_SIGN_IN) != null }
        assertEquals(null, dialogs.findFragmentByTag(MainActivity.DIALOG_TAG_FRAUD))
        // The online config loaded without a complaint (its circle limits let a reply through), and its loading is gone after the 8 s fallback too.
        assertEquals(null, org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // validateContent returns null for this short text, which shows the loaded limits accept
        // it.
        assertEquals(null, com.welvavan.potato.view.dialog.CommonCommentDialog.validateContent("来了"))
        // Advances the looper by 9 s, past the loading dialog's 8 s fallback.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(9))
        assertEquals(null, dialogs.findFragmentByTag("base_loading_dialog"))
        ServiceLocator.getInstance().refresh()
    }

    /** A newer privacy version than the one stored comes first; refusing it closes the app (PolicyDismissAction, on the activity ActivityTracker holds). */
    @Test
    fun aRefusedPolicyUpdateClosesTheApp() {
        signInForMain("13800000920")
        // Stores policy version 1 while the server offers 2, so the policy dialog comes first.
        AppSettings.setPolicyVersion(1)
        LocalServer.config.privacyVersion = 2
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            idleUntil { main.supportFragmentManager.findFragmentByTag(MainActivity.DIALOG_TAG_POLICY) != null }
            main.supportFragmentManager.findFragmentByTag(MainActivity.DIALOG_TAG_POLICY)!!.requireView()
                .findViewById<android.view.View>(R.id.tv_disagree).performClick()
            // Refusing the policy finishes the main activity.
            assertTrue(main.isFinishing)
            // The stored version stays at 1 after the refusal.
            assertEquals(1, AppSettings.getPolicyVersion())
        } finally {
            // Resets the server's privacy version for other tests, even on failure.
            LocalServer.config.privacyVersion = 1
            ServiceLocator.getInstance().refresh()
        }
    }

    @Test
    fun aHotRoomCardOnTheHomeTabJoinsTheRoom() {
        val (roomId, userId) = app.room.roomAndVisitor("13800000906", "13800000907")
        LocalServer.home.room(roomId).onlineNumber = 100000 // among the five fullest that the home tab shows
        // Opens the chat database as the app does at login before the main screen starts.
        DatabaseProxy.initDbManager(RuntimeEnvironment.getApplication(), AccountUidProvider())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Laying out the main screen makes its pager create the home page.
        layOut(main)
        val home = main.supportFragmentManager.fragments.filterIsInstance<RoomFragment>().single()
        val page = home.childFragmentManager.fragments.filterIsInstance<HomeRecommendFragment>().single()
        val list = HomeRecommendFragment.getBinding(page).rvHotRecommend
        // Waits for the hot list, then lays it out tall enough to create the rows searched next.
        idleUntil { list.adapter!!.itemCount > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_room_name).text.toString() == "Room of $roomId" }
            .findViewById<android.view.View>(R.id.siv_room_cover).performClick()
        var started: android.content.Intent? = null
        // Waits until the room screen is started from the main screen.
        idleUntil { started = shadowOf(main).nextStartedActivity; started != null }
        assertEquals(RoomActivity::class.java.name, started!!.component!!.className)
        // The visitor is already a member of the room on the server.
        assertTrue(LocalServer.room.state(roomId).members.contains(userId))
        // Checking the room and joining it showed the loading in turn; none is left over the home screen.
        assertEquals(null, main.supportFragmentManager.findFragmentByTag("base_loading_dialog"))
        var left = false
        // Leaves the room and waits for the callback before resetting state.
        ServiceLocator.getRoomService().leaveRoom { _, _ -> left = true }
        idleUntil { left }
        // Resets the online number, so this room no longer ranks among the fullest for later
        // tests.
        LocalServer.home.room(roomId).onlineNumber = 0
        ServiceLocator.getInstance().refresh()
    }

    @Test
    fun mainScreenOpensOnTheHomeTabAndItsSearchFindsARoom() {
        signInForMain("13800000904")
        // Online count 1 is enough, because search finds rooms by name.
        LocalServer.home.addRoom("880101", "Moonlight radio", "Ivy", 1)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        layOut(main)
        // Runs pending main-looper work so the home page reaches its resumed state.
        shadowOf(Looper.getMainLooper()).idle()
        // The main pager starts on item 0, the home tab.
        assertEquals(0, main.findViewById<ViewPager2>(R.id.home_vp).currentItem)
        val home = main.supportFragmentManager.fragments.filterIsInstance<RoomFragment>().single()
        assertTrue(home.isResumed)

        home.requireView().findViewById<android.view.View>(R.id.iv_search).performClick()
        // The search screen is started through the application, so the intent is read from the
        // application's shadow.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, intent.component!!.className)
        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        // Cleared so that a toast from the search itself can be told apart.
        org.robolectric.shadows.ShadowToast.reset()
        search.findViewById<EditText>(R.id.do_search).setText("Moonlight")
        search.findViewById<TextView>(R.id.sure_search_button).performClick()
        val rooms = search.searchRoomFragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Stops waiting on either results or a toast. The next line fails if the search raised
        // one.
        idleUntil { rooms.adapter!!.itemCount > 0 || org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null }
        assertEquals(null, org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        rooms.measure(0, 0)
        rooms.layout(0, 0, 1080, 1920)
        // The first result row is the room whose name contains the search text.
        assertEquals("Moonlight radio", rooms.getChildAt(0).findViewById<TextView>(R.id.tv_room_name).text.toString())
        ServiceLocator.getInstance().refresh() // logged out again for later tests
    }

    /** The home tab's pages show the server's banners; a tap opens what a banner names (the recommend page's a web page, the play-with page's an operation page). */
    @Test
    fun homePageBannersOpenWhatTheyName() {
        // The lobby banner is added with jump type 1 and a link on LocalServer's port. The web
        // screen must receive exactly this URL.
        LocalServer.home.addBanner("lobby", mapOf("title" to "Summer nights", "jumpType" to 1, "linkValue" to "http://127.0.0.1:${LocalServer.PORT}/summer.html"))
        // The accompany banner is added with jump type 2 and report values. A tap on it opens
        // OperationActivity.
        LocalServer.home.addBanner("accompany", mapOf("title" to "Gods of the week", "jumpType" to 2, "reportId" to 7, "reportScene" to 2))
        signInForMain("13800000908")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        layOut(main)
        val home = main.supportFragmentManager.fragments.filterIsInstance<RoomFragment>().single()
        val recommend = HomeRecommendFragment.getBinding(home.childFragmentManager.fragments.filterIsInstance<HomeRecommendFragment>().single()).banner
        // Waits until the banner is shown and its realCount is 1.
        idleUntil { recommend.isShown && recommend.realCount == 1 }
        // Laid out again, so the banner's pages get their size before they are searched.
        layOut(main)
        bannerPage(recommend, "Summer nights").performClick()
        // The web screen is started from the main activity and carries the banner's link as
        // SimpleWebActivity.URL.
        val web = shadowOf(main).nextStartedActivity
        assertEquals(SimpleWebActivity::class.java.name, web.component!!.className)
        assertEquals("http://127.0.0.1:${LocalServer.PORT}/summer.html", web.getStringExtra(SimpleWebActivity.URL))

        val playWith = home.childFragmentManager.fragments.filterIsInstance<HomePlayWithFragment>().single().binding.banner
        // The play-with page is already a child of the home fragment, and its banner fills in on
        // its own.
        idleUntil { playWith.realCount == 1 }
        layOut(main)
        bannerPage(playWith, "Gods of the week").performClick()
        val page = shadowOf(main).nextStartedActivity
        assertEquals(OperationActivity::class.java.name, page.component!!.className)
        ServiceLocator.getInstance().refresh()
    }

    /** The page of a banner that shows title, laid out. */
    private fun bannerPage(banner: com.youth.banner.Banner<*, *>, title: String): TextView {
        // Child 0 of the ViewPager2 is its internal RecyclerView, which holds the created pages.
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        pages.measure(0, 0)
        // A 1080x300 layout makes the RecyclerView create its page views.
        pages.layout(0, 0, 1080, 300)
        // Each page is a TextView. The first one whose text equals the title is returned.
        return (0 until pages.childCount).map { pages.getChildAt(it) as TextView }.first { it.text == title }
    }
}
