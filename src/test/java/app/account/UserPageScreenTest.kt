/*
 * Robolectric tests that drive the user page against a local server, which is started once for the
 * whole class and whose accounts stay for the whole run. Each test logs users in through
 * UserTestSession and seeds the server. It then opens the page the way the app does and pumps the
 * main looper with idleUntil until the views show the expected data. Tabs are found among the
 * children of the activity's fragments, and each list is laid out at 1080×1920 so that its rows
 * exist before they are counted. The server must be running before selectLocalEnvironment points
 * the api at it, and the login hook must be set before any login.
 */
package app.account

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.channel.ChannelApi
import app.channel.ServiceLocator
import app.util.NavigationUtil
import app.viewmodel.UserDetailViewModel
import app.viewmodel.UserTestSession
import com.drakeet.multitype.MultiTypeAdapter
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.SendGiftBean
import com.welvavan.http.model.detail.HonorInfo
import com.welvavan.http.model.detail.Tag
import com.welvavan.potato.activity.userdetail.UserDetailActivity
import com.welvavan.potato.fragment.userdetail.HonorFragment
import com.welvavan.potato.fragment.userdetail.InformationFragment
import com.welvavan.potato.fragment.userdetail.GameSkillsFragment
import com.welvavan.potato.fragment.userdetail.GiftFragment
import com.welvavan.potato.fragment.userdetail.DalvozoFragment
import com.welvavan.potato.activity.veldator.ObbeniaSkillDetailActivity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import com.weltaza.voice.R
import com.welvavan.potato.view.dialog.HonorMountDialog
import java.util.function.Consumer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.LocalServer

/** Through the screens (waits for PrivateChatActivity, PersonalSettingDialog, GameSkillsFragment, DalvozoFragment and the data-binding mapper): NavigationUtil opens a user's page, which shows them, and following from it reaches the server; the honor tab lists their mount and a tap opens it with how it is won. */
@RunWith(RobolectricTestRunner::class)
class UserPageScreenTest {
    /**
     * Replaced before each test by selectLocalEnvironment and passed to every login, so each test
     * talks to the local server.
     */
    private lateinit var api: ChannelApi

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = LocalServer.start()

        @JvmStatic @AfterClass
        fun stopServer() = LocalServer.stop()
    }

    @Before
    fun selectLocalEnvironment() {
        // A new api per test keeps tests from sharing a client set up by an earlier one.
        api = UserTestSession.selectLocalEnvironment()
        // Every login's info is applied to the shared user session. Tests therefore log the acting
        // user (fan, follower) in after the user whose page they open.
        UserTestSession.onLogin = Consumer { ServiceLocator.userSession.applyLoginInfo(it) }
    }

    private fun idleUntil(condition: () -> Boolean) {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
    }

    /**
     * NavigationUtil only starts an intent from the bare host activity, and Robolectric records it
     * instead of launching it. Building UserDetailActivity from nextStartedActivity gives the page
     * the same extras the app would pass.
     */
    private fun openPage(userId: String): UserDetailActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationUtil.openUserDetail(host, userId)
        return Robolectric.buildActivity(UserDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /** The page's tab of type T, hosted as the tabs expect: a child of the page's tab host fragment. */
    private inline fun <reified T> tab(page: UserDetailActivity): T? =
        page.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<T>().firstOrNull()

    /**
     * Robolectric does not lay views out on its own, and a RecyclerView attaches children only
     * during layout. Measuring and laying out the decor view at exactly 1080×1920 therefore makes
     * childCount the number of rows visible in that viewport. list is evaluated after the layout
     * and counts 0 while the tab or its view is not there yet.
     */
    private fun rows(root: View, list: () -> RecyclerView?): Int {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        return list()?.childCount ?: 0
    }

    /** Each tab of a god's page shows its list (资料's rows, 礼物's gift sent to them, 技能's skill; 动态 hosts as it expects), and 查看详情 opens the skill page with its price. */
    @Test
    fun theTabsShowTheirListsAndTheSkillPageItsPrice() {
        val god = UserTestSession.login(api, "13800002715")
        LocalServer.order.addSkill(2715, god, "王者荣耀", 25)
        val fan = UserTestSession.login(api, "13800002716")
        LocalServer.gift.addGift(1, "玫瑰", 10)
        // The fan gets exactly 10 diamonds, the price of gift 1, so one rose can be sent.
        LocalServer.order.credit(fan, 10)
        var sent = false
        // Only the success callback sets sent; the failure callback does nothing. A failed send
        // therefore shows up as idleUntil timing out and the gift list later not reaching one row.
        ServiceLocator.api().sendGift(god, "1", 1, false, listOf(god), { sent = true }, { _, _ -> },
            SendGiftBean(fan, god, "1", "1", "0", "306", (System.currentTimeMillis() / 1000).toString(), arrayOf(god)))
        idleUntil { sent }
        // The page is opened after the gift reached the server, so the gift tab's first load
        // already includes it.
        val page = openPage(god)
        val root = page.window.decorView
        idleUntil { rows(root) { tab<InformationFragment>(page)?.view?.findViewById(R.id.rv_information) } > 0 }
        assertTrue(rows(root) { tab<InformationFragment>(page)?.view?.findViewById(R.id.rv_information) } > 0)
        // Page index 2 is the gift tab here and index 3 the skills tab; false switches without a
        // scroll animation.
        page.binding.bottomPager.setCurrentItem(2, false)
        val gifts = { tab<GiftFragment>(page)?.view?.findViewById<RecyclerView>(R.id.rv_gift) }
        idleUntil { rows(root, gifts) == 1 }
        // The first gift row's second child holds the gift name and the count, "玫瑰 x1" for one
        // rose.
        assertEquals("玫瑰 x1", ((gifts()!!.getChildAt(0) as ViewGroup).getChildAt(1) as TextView).text.toString())
        page.binding.bottomPager.setCurrentItem(3, false)
        idleUntil { rows(root) { tab<GameSkillsFragment>(page)?.view?.findViewById(R.id.rv_game_skills) } == 1 }
        // After moving to index 3, the gift and Dalvozo tab fragments must still be added, so
        // switching tabs keeps the other tabs hosted.
        assertTrue(tab<GiftFragment>(page)!!.isAdded && tab<DalvozoFragment>(page)!!.isAdded)
        // The click starts the skill page, which is built from the recorded intent in the same way
        // as openPage.
        tab<GameSkillsFragment>(page)!!.requireView().findViewById<View>(R.id.tv_big_god).performClick()
        val skill = Robolectric.buildActivity(ObbeniaSkillDetailActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        // Both the introduction rows and the visible price must appear; they may arrive in
        // separate replies.
        idleUntil { rows(skill.window.decorView) { skill.findViewById(R.id.rv_skill_introduce) } > 0 && skillPrice(skill.window.decorView) }
        assertTrue(skillPrice(skill.window.decorView))
    }

    /**
     * Walks the view tree depth first and is true if any TextView reads exactly "25钻石". isShown
     * also requires the view and all its ancestors to be visible, so a hidden price does not
     * count.
     */
    private fun skillPrice(v: View): Boolean = if (v is ViewGroup) (0 until v.childCount).any { skillPrice(v.getChildAt(it)) } else v is TextView && v.text.toString() == "25钻石" && v.isShown

    @Test
    fun openedPageShowsTheUserAndFollows() {
        // The star is the page owner; the second login is the viewer whose follow raises the
        // star's fan count.
        val star = UserTestSession.login(api, "13800000031")
        UserTestSession.login(api, "13800000032")
        LocalServer.user.grant("mount", star, 7, "dragon", "http://127.0.0.1:${LocalServer.PORT}/dragon.svga")
        // The name is read from the server through the view model, so the assertion does not
        // depend on how the server names users.
        val starName = UserTestSession.await(UserDetailViewModel().getUserDetail(star)).response!!.data!!.user.nickname

        val page = openPage(star)
        idleUntil { page.binding.userNameText.text.toString() == starName }
        assertEquals(starName, page.binding.userNameText.text.toString())
        assertEquals("0", page.binding.fansCountText.text.toString())

        page.binding.followText.performClick()
        idleUntil { page.binding.fansCountText.text.toString() == "1" }
        assertEquals("1", page.binding.fansCountText.text.toString())
        assertEquals(page.getString(com.weltaza.voice.R.string.followed), page.binding.followText.text.toString())
        // A new view model reads the detail again, which confirms the server stored the follow and
        // not just the screen.
        assertEquals(1, UserTestSession.await(UserDetailViewModel().getUserDetail(star)).response!!.data!!.following)

        // Page index 1 is the honor tab.
        page.binding.bottomPager.setCurrentItem(1, false)
        val root = page.window.decorView
        val honors = { tab<HonorFragment>(page) }
        // the server's users outlive a test class, so the star may own other honors too
        val mount = { (honors()?.binding?.rvHonor?.adapter as? MultiTypeAdapter)?.items?.indexOfFirst { (it as? HonorInfo)?.name == "dragon" } ?: -1 }
        // Each round lays the page out again so the RecyclerView binds the row at that position;
        // findViewHolderForAdapterPosition is non-null only for bound rows.
        idleUntil {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            mount() >= 0 && honors()!!.binding.rvHonor.findViewHolderForAdapterPosition(mount()) != null
        }
        honors()!!.binding.rvHonor.findViewHolderForAdapterPosition(mount())!!.itemView.performClick()
        // Idling runs the fragment transaction that the click posted, so the dialog exists in the
        // honor tab's child fragment manager under the tag honorMount.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = honors()!!.childFragmentManager.findFragmentByTag("honorMount") as HonorMountDialog
        // The hint is "获得" followed by the mount's name, so dragon gives "获得dragon".
        assertEquals("获得dragon", dialog.requireView().findViewById<TextView>(com.weltaza.voice.R.id.tv_get_hint).text.toString())
    }

    /** A page whose answer names one known tab shows that tab alone (its pager's limit of 0 threw). */
    @Test
    fun aPageWithOneTabShowsIt() {
        // A fresh user whose page first loads its tabs as the server returns them.
        val user = UserTestSession.login(api, "13800000033")
        val page = openPage(user)
        // Waits until the page has built its own pager, so the direct call below replaces a
        // finished setup.
        idleUntil { page.binding.bottomPager.adapter != null }
        // Tag 1 "资料" is a known tab and tag 9 is not. The expected single page shows that unknown
        // tags are dropped and one known tab is enough for the pager.
        page.initVp(listOf(Tag(1, "资料"), Tag(9, "?")))
        assertEquals(1, page.binding.bottomPager.adapter!!.itemCount)
    }
}
