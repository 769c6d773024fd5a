package app.account

import android.app.Activity
import android.os.Looper
import app.channel.ChannelApi
import app.channel.ServiceLocator
import app.util.NavigationUtil
import app.viewmodel.UserDetailViewModel
import app.viewmodel.UserTestSession
import com.welvavan.potato.activity.userdetail.UserDetailActivity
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

/** J20 through the screens (waits for PrivateChatActivity, PersonalSettingDialog, GameSkillsFragment, DalvozoFragment and the data-binding mapper): NavigationUtil opens a user's page, which shows them, and following from it reaches the server. */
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
    }
}
