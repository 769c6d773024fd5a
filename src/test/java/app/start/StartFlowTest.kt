package app.start

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import app.channel.AppSettings
import app.channel.ServiceLocator
import app.environment.mapping.PushManager
import app.viewmodel.UserTestSession
import java.io.File
import com.weltaza.voice.Activity.SplashActivity.SplashActivity
import com.weltaza.voice.R
import com.welvavan.potato.activity.LoginActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import server.LocalServer
import app.channel.UserModels
import app.push.action.PushActionMapper
import com.microquation.linkedme.android.util.LinkProperties
import com.weltaza.voice.Activity.RoomActivity.RoomActivity
import com.welvavan.potato.activity.linkedme.MiddleActivity
import java.time.Duration
import com.weltaza.voice.Activity.MainActivity.MainActivity

/** The start (agreement, one-key login falling back, phone + SMS login, profile) from the launcher against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    companion object {
        private const val PHONE = "13800000002"
        /** What a login opens next (LoadingUtils.toMainPage names it as the manifest does). */
        private const val MAIN_ACTIVITY = "com.weltaza.voice.Activity.MainActivity.MainActivity"

        @BeforeClass
        @JvmStatic
        fun startServer() = LocalServer.start()

        @AfterClass
        @JvmStatic
        fun stopServer() = LocalServer.stop()
    }

    @Before
    fun selectLocalEnvironment() {
        UserTestSession.selectLocalEnvironment()
        PushManager.deviceToken = "device" // as an earlier push registration left it
    }

    /** Runs the main looper until the activity has started the next screen, and returns its class name. */
    private fun nextScreen(): String {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            // The gallery picker's intent names no component: only screens of the app count.
            app.nextStartedActivity?.component?.let { return it.className }
            Thread.sleep(10)
        }
        throw AssertionError("no screen started")
    }

    @Test
    fun firstLaunchAgreementThenLogin() {
        PushManager.deviceToken = null // a first launch: no push registration yet
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = splash.supportFragmentManager.findFragmentByTag("agreeDialog")!!
        dialog.requireView().findViewById<TextView>(R.id.btn_agree).performClick()
        assertTrue(AppSettings.isAgreementSigned())
        // The agreement starts the push registration the splash waits for; then, with no saved login, one-key
        // login finds no carrier number here and hands over to the login screen.
        assertEquals(LoginActivity::class.java.name, nextScreen())
        assertEquals(PushManager.deviceToken, AppSettings.getUmengPushDeviceToken())
        assertTrue(!PushManager.deviceToken.isNullOrEmpty())
        // Umeng's common SDK finds its companion library (asms) and takes the push stand-in for a push SDK it works with:
        // neither of its toasts ("SDK 初始化失败…", "基础组件库…") shows. It shows them from threads of its own; the errors it
        // logs before starting those are what is read here.
        assertTrue(ShadowLog.getLogs().none { "umeng-asms" in it.msg || "基础组件库" in it.msg })
    }

    /** The agreement refused: the first tap shows the second notice, the second ("退出应用") closes the app unsigned. */
    @Test
    fun firstLaunchAgreementRefusedClosesTheApp() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val agreement = splash.supportFragmentManager.findFragmentByTag("agreeDialog") as androidx.fragment.app.DialogFragment
        // Back closes nothing: the user agrees or disagrees.
        val dialog = agreement.requireDialog()
        dialog.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing)
        val disagree = agreement.requireView().findViewById<TextView>(R.id.btn_disagree)
        disagree.performClick()
        assertFalse(splash.isFinishing)
        disagree.performClick()
        assertTrue(splash.isFinishing)
        assertFalse(AppSettings.isAgreementSigned())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    /** The login screen as the process's first screen: with no user it started the launcher (onNoLoginUser); only what the login starts counts here. */
    private fun openLogin(): LoginActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        .also { shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities() }

    /** Logs a new phone in on the login screen; a new account stops on the profile panel. */
    private fun loginNewAccount(phone: String): LoginActivity {
        val login = openLogin()
        login.findViewById<EditText>(R.id.et_phone_number).setText(phone)
        login.findViewById<TextView>(R.id.tv_get_verification_code).performClick()
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (LocalServer.account.lastSmsCode(phone) != null) break
            Thread.sleep(10)
        }
        login.findViewById<EditText>(R.id.et_verification_code).setText(LocalServer.account.lastSmsCode(phone))
        login.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        login.findViewById<TextView>(R.id.tv_verify_login).performClick()
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (login.mClSetUserInfo.isShown) break
            Thread.sleep(10)
        }
        return login
    }

    @Test
    fun phoneCodeLoginReachesMain() {
        val login = loginNewAccount(PHONE)
        // A new account has no avatar or gender yet; skipping the profile goes on to the main page.
        login.findViewById<TextView>(R.id.tv_skip_set).performClick()
        assertEquals(MAIN_ACTIVITY, nextScreen())
        assertNotNull(ServiceLocator.getUserModels().getCachedUser())
        // The login opened this user's chat database (InitDbAction, on the disk executor): logged out and closed again for later tests.
        UserTestSession.closeDatabase()
        ServiceLocator.getUserModels().refresh()
    }

    /** The new account's avatar is picked and uploaded, then avatar, nickname and gender go to rest/user/edit. */
    @Test
    fun newAccountCompletesProfile() {
        val login = loginNewAccount("13800000019")
        login.mTvSetUserInfo.performClick()
        assertEquals("请选择头像", ShadowToast.getTextOfLatestToast())

        login.mIvUserAvatar.performClick()
        val picture = File(login.cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val pick = shadowOf(login).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(login).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        UserTestSession.waitFor { login.mUserAvatarUrl != null }
        login.mEtUserName.setText("Potato")
        login.mTvSetUserInfo.performClick()
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast())

        login.mIvSexMan.performClick()
        login.mTvSetUserInfo.performClick()
        assertEquals(MAIN_ACTIVITY, nextScreen())
        // The cached user is the server's reply to the edit: what it stored.
        val user = ServiceLocator.getUserModels().getCachedUser()!!
        assertEquals("Potato", user.nickname)
        assertEquals(1, user.gender)
        assertEquals(login.mUserAvatarUrl, user.avatarUrl)
        UserTestSession.closeDatabase()
        ServiceLocator.getUserModels().refresh()
    }

    @Test
    fun uncheckedAgreementOrWrongCodeStaysOnLogin() {
        val login = openLogin()
        login.findViewById<EditText>(R.id.et_phone_number).setText("13800000003")
        login.findViewById<EditText>(R.id.et_verification_code).setText("0000")
        login.findViewById<TextView>(R.id.tv_verify_login).performClick()
        assertEquals(login.getString(R.string.lg_agree_agreement), ShadowToast.getTextOfLatestToast())
        login.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        Thread.sleep(1000) // past the button's click throttle
        login.findViewById<TextView>(R.id.tv_verify_login).performClick()
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (ShadowToast.getTextOfLatestToast() == "wrong verification code") break
            Thread.sleep(10)
        }
        assertEquals("wrong verification code", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun savedTokenLogsInFromSplash() {
        val users = ServiceLocator.getUserModels()
        var done = false
        users.sendVerificationCode(PHONE, UserModels.SmsScene.LOGIN) { _, _ -> done = true }
        while (!done) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        done = false
        var userId: String? = null
        users.loginByMobile(PHONE, LocalServer.account.lastSmsCode(PHONE), "device", { userId = it.userId; done = true }, { done = true })
        while (!done) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        val guildId = LocalServer.union.createGuild("Splash guild", userId)
        users.refresh() // a later start: only the saved token is left
        AppSettings.setAgreementSigned(true)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(MainActivity::class.java.name, nextScreen())
        // The login loads the user's guild (InitDbAction): the myself tab's guild entry opens it rather than the guild square.
        for (i in 0 until 500) { if (users.guildInfo != null) break; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(guildId, users.guildInfo?.guildId)
        val tab = com.norrotix.fw.activity.home.myself.NewMyselfFragment()
        Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        tab.requireView().findViewById<android.view.View>(R.id.cl_myself_guild).performClick()
        assertEquals(com.welvavan.potato.activity.union.UnionDetailActivity::class.java.name, nextScreen())
        // As in the phone login test: the user's chat database closed and the user logged out for later tests.
        UserTestSession.closeDatabase()
        users.refresh()
    }

    /** A deep link opened before the login is kept; after it, the main screen's start-up opens the link's room. */
    @Test
    fun aDeepLinkBeforeLoginOpensItsRoomAfterIt() {
        val owner = UserTestSession.login(UserTestSession.selectLocalEnvironment(), "13800000031")
        LocalServer.home.addRoom(owner, "Room of $owner", "owner", 0)
        ServiceLocator.getUserModels().refresh() // no one signed in to the app yet
        AppSettings.setAgreementSigned(true)
        val app = RuntimeEnvironment.getApplication()
        val link = LinkProperties().apply { controlParams.putAll(mapOf("pushType" to "5", "chatChannelId" to owner)) }
        Robolectric.buildActivity(MiddleActivity::class.java, Intent(app, MiddleActivity::class.java).putExtra("lmLinkProperties", link)).setup()
        assertEquals(SplashActivity::class.java.name, nextScreen())

        val login = loginNewAccount("13800000032")
        login.findViewById<TextView>(R.id.tv_skip_set).performClick()
        assertEquals(MAIN_ACTIVITY, nextScreen())
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        var room: String? = null
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // the link runs a second after the start-up checks
            room = shadowOf(app).nextStartedActivity?.component?.className
            if (room == RoomActivity::class.java.name) break
            Thread.sleep(10)
        }
        assertEquals(RoomActivity::class.java.name, room)
        assertNull(PushActionMapper.currentAction)
        UserTestSession.closeDatabase()
        ServiceLocator.getUserModels().refresh()
    }
}
