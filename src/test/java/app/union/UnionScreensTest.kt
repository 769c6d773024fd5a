/*
 * Opens the guild screens under Robolectric against LocalServer and waits for them to load. It
 * then clicks through rows, buttons and dialogs as a user would. Each step waits on the looper
 * with idleUntil until the view or the server shows the expected result. Logins go through
 * UserTestSession, and onLogin hands the login info to ServiceLocator as the app would. The chat
 * database is opened for every screen that reads conversations and is closed after each test.
 */
package app.union

import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import app.callback.AccountUidProvider
import app.channel.AppSettings
import app.channel.ServiceLocator
import app.chat.db.DatabaseProxy
import app.viewmodel.UserTestSession
import app.viewmodel.union.JoinUnionTask
import com.weltaza.voice.Activity.MainActivity.MainFragmen.MessageListFragment.MessageItemFragment
import com.weltaza.voice.R
import com.welvavan.potato.activity.union.UnionDetailActivity
import com.welvavan.potato.activity.union.UnionSearchActivity
import com.welvavan.potato.activity.union.UnionMessageActivity
import com.welvavan.potato.activity.union.UnionSquareActivity
import com.welvavan.potato.fragment.union.UnionAuditFragment
import com.welvavan.potato.view.dialog.union.UnionAuditDialog
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import io.rong.imlib.RongIMClient
import server.LocalServer

/**
 * The guild square lists the server's guilds; a row opens the guild's detail page, whose
 * button applies to join it, and for the chairman opens the manager's tools.
 */
@RunWith(RobolectricTestRunner::class)
class UnionScreensTest {
    /**
     * The server runs once for the class. Each test uses its own phone numbers and guild name, so
     * tests do not see each other's guilds.
     */
    companion object {
        @BeforeClass @JvmStatic fun startServer() = LocalServer.start()
        @AfterClass @JvmStatic fun stopServer() = LocalServer.stop()
    }

    /** The user's database is closed again, as the app does on logout. */
    @After
    fun closeDatabase() {
        // Without this, the next test's initDbManager would find the previous user's database
        // still open.
        UserTestSession.closeDatabase()
    }

    /**
     * Runs the main looper and checks up to 500 times, sleeping 10 ms between tries. If check
     * never returns true, the test fails.
     */
    private fun idleUntil(check: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(10)
        }
        throw AssertionError("the screen did not get there")
    }

    @Test
    fun squareListsGuildsAndTheDetailAppliesToJoin() {
        val api = UserTestSession.selectLocalEnvironment()
        // Set before logging in, so each later login also updates the app-wide login state the
        // screens read.
        UserTestSession.onLogin = java.util.function.Consumer { ServiceLocator.getInstance().applyLoginInfo(it) }
        // login returns the user id, which becomes the guild's chairman. Logging in again below
        // then switches the app to the member.
        val guildId = LocalServer.union.createGuild("Owls", UserTestSession.login(api, "13900000031"))
        UserTestSession.login(api, "13900000032")
        // The detail page reads the guild chat from the user's database, which the start opens.
        DatabaseProxy.initDbManager(RuntimeEnvironment.getApplication(), AccountUidProvider())

        // setup runs the full create-start-resume cycle, so the list starts loading at once.
        val square = Robolectric.buildActivity(UnionSquareActivity::class.java).setup().get()
        var row: View? = null
        idleUntil {
            val list = square.findViewById<RecyclerView>(R.id.rv_list)
            // The list may not be inflated yet, in which case its child count is treated as 0.
            // Only rows already laid out are searched, by their name text.
            row = (0 until (list?.childCount ?: 0)).map { list!!.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tv_union_name).text == "Owls" }
            row != null
        }
        row!!.performClick()
        // The click starts no real activity; the intent is taken from the shadow and its extra is
        // checked.
        val open = shadowOf(square).nextStartedActivity
        assertEquals(guildId, open.getStringExtra(UnionDetailActivity.EXTRA_UNION_ID))

        // The detail activity is built from the very intent the square fired, so it receives the
        // same guild id.
        val detail = Robolectric.buildActivity(UnionDetailActivity::class.java, open).setup().get()
        val handle = detail.findViewById<TextView>(R.id.tv_handle)
        // The test waits for both the name and the handle's initial label. A click made before the
        // detail has loaded could hit a different action.
        idleUntil { detail.findViewById<TextView>(R.id.tv_union_name).text == "Owls" && handle.text == "申请加入" }
        handle.performClick()
        // The page reloads from the server, which now holds the application.
        idleUntil { handle.text == "申请中" }
    }

    /**
     * Lists only the laid-out children, not every adapter item.
     */
    private fun children(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    /** The square's guild search: its button, the tip of a search that finds nothing and the history's 清空 show their words. */
    @Test
    fun squareSearchShowsItsWords() {
        // Only a logged-in session is needed; the user belongs to no guild, and the search is
        // expected to find nothing.
        UserTestSession.login(UserTestSession.selectLocalEnvironment(), "13900002719")
        val square = Robolectric.buildActivity(UnionSquareActivity::class.java).setup().get()
        square.findViewById<View>(R.id.iv_union_search).performClick()
        // The search page is built from the intent the square's search icon started.
        val search = Robolectric.buildActivity(UnionSearchActivity::class.java, shadowOf(square).nextStartedActivity).setup().get()
        // The decor view is measured and laid out at a fixed 1080 by 1920 before each read, so
        // widths are real. A view counts only when it is shown and wider than zero; otherwise the
        // result is null.
        val shown = { id: Int ->
            search.window.decorView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            search.window.decorView.layout(0, 0, 1080, 1920)
            search.findViewById<TextView>(id).takeIf { it.isShown && it.width > 0 }?.text?.toString()
        }
        // The label is checked before any search, right after layout.
        assertEquals("搜索", shown(R.id.tv_union_search))
        search.findViewById<EditText>(R.id.edt_search).setText("Nobody")
        search.findViewById<View>(R.id.tv_union_search).performClick()
        // After a search that finds nothing, both the empty tip and the history's clear button
        // appear.
        idleUntil { shown(R.id.tv_empty_tip) == "没有找到相关公会" && shown(R.id.tv_search_history_delete) == "清空" }
        search.findViewById<View>(R.id.tv_search_history_delete).performClick()
        // Clearing the history hides its clear button, which then reads as null.
        idleUntil { shown(R.id.tv_search_history_delete) == null }
    }

    /** The chairman's detail page of guildId, with its manager dialog open at the tool named tool. */
    private fun openManagerTool(guildId: String, tool: String): UnionDetailActivity {
        // Opened again here because the detail page reads the guild chat from the user's database.
        DatabaseProxy.initDbManager(RuntimeEnvironment.getApplication(), AccountUidProvider())
        // Built by hand rather than from a square click, since only the guild id extra is needed.
        val open = android.content.Intent(RuntimeEnvironment.getApplication(), UnionDetailActivity::class.java)
            .putExtra(UnionDetailActivity.EXTRA_UNION_ID, guildId)
        val detail = Robolectric.buildActivity(UnionDetailActivity::class.java, open).setup().get()
        val handle = detail.findViewById<TextView>(R.id.tv_handle)
        // Any non-empty name means the detail has loaded and the handle now reflects the
        // chairman's role.
        idleUntil { detail.findViewById<TextView>(R.id.tv_union_name).text.isNotEmpty() }
        // For the chairman, the handle opens the manager dialog instead of applying.
        handle.performClick()
        val tools = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_manager)
        // The tool rows arrive asynchronously and are plain TextViews matched by their text.
        idleUntil { children(tools).any { (it as TextView).text == tool } }
        children(tools).first { (it as TextView).text == tool }.performClick()
        // One idle pass lets the chosen tool open its dialog or fragment before the caller looks
        // for it.
        shadowOf(Looper.getMainLooper()).idle()
        return detail
    }

    @Test
    fun chairmanAgreesToAnApplicationFromTheAuditList() {
        val api = UserTestSession.selectLocalEnvironment()
        UserTestSession.onLogin = java.util.function.Consumer { ServiceLocator.getInstance().applyLoginInfo(it) }
        val guildId = LocalServer.union.createGuild("Swifts", UserTestSession.login(api, "13900000061"))
        UserTestSession.login(api, "13900000062")
        // The member applies while his login is current, so the chairman finds one pending
        // application.
        runBlocking { JoinUnionTask(guildId, MutableLiveData()).run() }
        // Logging in as the chairman again makes the following screens act for him.
        UserTestSession.login(api, "13900000061")

        val detail = openManagerTool(guildId, "审核申请")
        // The audit tool shows as a dialog fragment on the detail activity.
        val audit = detail.supportFragmentManager.fragments.filterIsInstance<UnionAuditDialog>().first()
        // Picks the page with source 0 whose view exists; the dialog may hold pages whose views
        // are not created yet.
        fun waiting() = audit.childFragmentManager.fragments.filterIsInstance<UnionAuditFragment>()
            .firstOrNull { it.arguments!!.getInt("KEY_SOURCE") == 0 && it.view != null }
        // Exactly one row is expected: the member's single application.
        idleUntil { waiting()?.getBinding()?.recyclerView?.childCount == 1 }
        waiting()!!.getBinding().recyclerView.getChildAt(0).findViewById<View>(R.id.tv_audit_agree).performClick()
        // An answered application leaves the waiting list, so the adapter empties.
        idleUntil { waiting()!!.getAdapter().itemCount == 0 }

        UserTestSession.login(api, "13900000062")
        // The member's state is read under his own login; 1 means the agreement made him a member.
        assertEquals(1, runBlocking { UnionApi.getDetailInfo(guildId) }.data!!.guildMemberInfo.member)
    }

    @Test
    fun chairmanEditsTheIntroduction() {
        val api = UserTestSession.selectLocalEnvironment()
        UserTestSession.onLogin = java.util.function.Consumer { ServiceLocator.getInstance().applyLoginInfo(it) }
        val guildId = LocalServer.union.createGuild("Wrens", UserTestSession.login(api, "13900000071"))

        // The tool opens a second dialog, which the next line takes as the latest one shown.
        openManagerTool(guildId, "修改公会介绍")
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edt_introduction).setText("Sings at dawn")
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        // Saving is asynchronous, so the server is polled until it holds the new text.
        idleUntil { runBlocking { UnionApi.getDetailInfo(guildId) }.data!!.guildInfo.introduction == "Sings at dawn" }
    }

    /**
     * An application reaches the chairman's message tab as the guild's conversation (a guild message
     * over the IM); the row opens the guild messages, whose card agrees to it.
     */
    @Test
    fun anApplicationShowsInTheGuildMessagesOpenedFromTheMessageTab() {
        val api = UserTestSession.selectLocalEnvironment()
        // The member logs in before onLogin is set, so only the chairman's login reaches
        // ServiceLocator. His token is kept for switching back.
        val member = UserTestSession.login(api, "13900000082")
        val memberToken = AppSettings.getUserToken()
        UserTestSession.onLogin = java.util.function.Consumer { ServiceLocator.getInstance().applyLoginInfo(it) }
        val chairman = UserTestSession.login(api, "13900000081")
        val chairmanToken = AppSettings.getUserToken()
        val guildId = LocalServer.union.createGuild("Terns", chairman)
        // What the app's login does: the user's chat database and the IM connection.
        DatabaseProxy.initDbManager(RuntimeEnvironment.getApplication(), AccountUidProvider())
        // The connect callbacks are empty; the test does not wait for the result and relies on
        // idleUntil below.
        RongIMClient.connect(chairman, object : RongIMClient.ConnectCallback() {
            override fun onSuccess(id: String?) {}
            override fun onError(code: RongIMClient.ConnectionErrorCode?) {}
            override fun onDatabaseOpened(status: RongIMClient.DatabaseOpenStatus?) {}
        })
        val tab = MessageItemFragment.newInstance()
        val main = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the tab at once, so requireView works right after.
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()

        // Swapping only the token sends the join as the member, while the app's login state stays
        // the chairman's.
        AppSettings.setUserToken(memberToken) // the member applies on his own phone
        runBlocking { JoinUnionTask(guildId, MutableLiveData()).run() }
        AppSettings.setUserToken(chairmanToken)
        val conversations = tab.requireView().findViewById<RecyclerView>(R.id.rv_message)
        // Two rows are expected: the system conversation and the guild's.
        idleUntil { conversations.childCount == 2 }
        val row = conversations.getChildAt(1) // after the system conversation
        assertEquals("公会消息", row.findViewById<TextView>(R.id.tv_title).text.toString())
        // The preview text is built from the member's user id.
        assertEquals("user${member}申请加入公会", row.findViewById<TextView>(R.id.tv_content).text.toString())
        row.performClick()
        // The row's click is captured from the shadow activity rather than started.
        val open = shadowOf(main).nextStartedActivity
        assertEquals(UnionMessageActivity::class.java.name, open.component!!.className)

        val messages = Robolectric.buildActivity(UnionMessageActivity::class.java, open).setup().get()
        val list = messages.findViewById<RecyclerView>(R.id.rv_msg)
        // Message rows load asynchronously; the wait ends once an application card shows the
        // member's name.
        idleUntil { children(list).any { it.findViewById<TextView>(R.id.tv_apply_name)?.text == "user$member" } }
        // Only application cards have the apply-name view, so this picks the card and skips other
        // message rows.
        val card = children(list).first { it.findViewById<TextView>(R.id.tv_apply_name) != null }
        assertEquals("申请加入公会", card.findViewById<TextView>(R.id.tv_apply_msg).text.toString())
        card.findViewById<View>(R.id.tv_agree_apply).performClick()
        // Answered, the card is drawn again without its buttons.
        idleUntil { children(list).any { it.findViewById<View>(R.id.tv_agree_apply)?.visibility == View.GONE } }
        // The card's message text switches to the agreed text once its buttons are gone.
        assertEquals("已同意", children(list).first { it.findViewById<View>(R.id.tv_agree_apply)?.visibility == View.GONE }.findViewById<TextView>(R.id.tv_apply_msg).text.toString())
        // The same text also appears as a toast.
        assertEquals("已同意", ShadowToast.getTextOfLatestToast())
        AppSettings.setUserToken(memberToken)
        // Read as the member: state 1 shows the agreement made on the card reached the server.
        assertEquals(1, runBlocking { UnionApi.getDetailInfo(guildId) }.data!!.guildMemberInfo.member)
    }
}
