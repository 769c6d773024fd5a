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
import com.welvavan.http.model.detail.HonorInfo
import com.welvavan.potato.activity.userdetail.UserDetailActivity
import com.welvavan.potato.fragment.userdetail.HonorFragment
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

/** J20 through the screens (waits for PrivateChatActivity, PersonalSettingDialog, GameSkillsFragment, DalvozoFragment and the data-binding mapper): NavigationUtil opens a user's page, which shows them, and following from it reaches the server; the honor tab lists their mount and a tap opens it with how it is won. */
@RunWith(RobolectricTestRunner::class)
class UserPageScreenTest {
    private lateinit var api: ChannelApi

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = LocalServer.start()

        @JvmStatic @AfterClass
        fun stopServer() = LocalServer.stop()
    }

    @Before
    fun selectLocalEnvironment() {
        api = UserTestSession.selectLocalEnvironment()
        UserTestSession.onLogin = Consumer { ServiceLocator.userSession.applyLoginInfo(it) }
    }

    private fun idleUntil(condition: () -> Boolean) {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun openedPageShowsTheUserAndFollows() {
        val star = UserTestSession.login(api, "13800000031")
        UserTestSession.login(api, "13800000032")
        LocalServer.user.grant("mount", star, 7, "dragon", "http://127.0.0.1:${LocalServer.PORT}/dragon.svga")
        val starName = UserTestSession.await(UserDetailViewModel().getUserDetail(star)).response!!.data!!.user.nickname

        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationUtil.openUserDetail(host, star)
        val intent = shadowOf(host).nextStartedActivity
        val page = Robolectric.buildActivity(UserDetailActivity::class.java, intent).setup().get()
        idleUntil { page.binding.userNameText.text.toString() == starName }
        assertEquals(starName, page.binding.userNameText.text.toString())
        assertEquals("0", page.binding.fansCountText.text.toString())

        page.binding.followText.performClick()
        idleUntil { page.binding.fansCountText.text.toString() == "1" }
        assertEquals("1", page.binding.fansCountText.text.toString())
        assertEquals(page.getString(com.weltaza.voice.R.string.followed), page.binding.followText.text.toString())
        assertEquals(1, UserTestSession.await(UserDetailViewModel().getUserDetail(star)).response!!.data!!.following)

        page.binding.bottomPager.setCurrentItem(1, false)
        val root = page.window.decorView
        val honors = { page.supportFragmentManager.fragments.filterIsInstance<HonorFragment>().firstOrNull() }
        // the server's users outlive a test class, so the star may own other honors too
        val mount = { (honors()?.binding?.rvHonor?.adapter as? MultiTypeAdapter)?.items?.indexOfFirst { (it as? HonorInfo)?.name == "dragon" } ?: -1 }
        idleUntil {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            mount() >= 0 && honors()!!.binding.rvHonor.findViewHolderForAdapterPosition(mount()) != null
        }
        honors()!!.binding.rvHonor.findViewHolderForAdapterPosition(mount())!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = honors()!!.childFragmentManager.findFragmentByTag("honorMount") as HonorMountDialog
        assertEquals("获得dragon", dialog.requireView().findViewById<TextView>(com.weltaza.voice.R.id.tv_get_hint).text.toString())
    }
}
