package app.start

import android.os.Looper
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import app.channel.AppSettings
import app.channel.ServiceLocator
import app.environment.mapping.PushManager
import app.viewmodel.UserTestSession
import app.chat.db.DatabaseProxy
import app.concurrent.AppExecutors
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import com.weltaza.voice.Activity.SplashActivity.SplashActivity
import com.weltaza.voice.R
import com.welvavan.potato.activity.LoginActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowToast
import server.LocalServer
import app.channel.UserModels
import com.weltaza.voice.Activity.MainActivity.MainActivity

/** The start (J1 agreement, J3 phone + SMS login) from the launcher against the server stand-in. */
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
            app.nextStartedActivity?.let { return it.component!!.className }
            Thread.sleep(10)
        }
        throw AssertionError("no screen started")
    }

    @Test
    fun firstLaunchAgreementThenLogin() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = splash.supportFragmentManager.findFragmentByTag("agreeDialog")!!
        dialog.requireView().findViewById<TextView>(R.id.btn_agree).performClick()
        assertTrue(AppSettings.isAgreementSigned())
        // No saved login: one-key login finds no carrier number here and hands over to the login screen.
        assertEquals(LoginActivity::class.java.name, nextScreen())
    }

    @Test
    fun phoneCodeLoginReachesMain() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.et_phone_number).setText(PHONE)
        login.findViewById<TextView>(R.id.tv_get_verification_code).performClick()
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (LocalServer.account.lastSmsCode(PHONE) != null) break
            Thread.sleep(10)
        }
        login.findViewById<EditText>(R.id.et_verification_code).setText(LocalServer.account.lastSmsCode(PHONE))
        login.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        login.findViewById<TextView>(R.id.tv_verify_login).performClick()
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (login.mClSetUserInfo.isShown) break
            Thread.sleep(10)
        }
        // A new account has no avatar or gender yet; skipping the profile goes on to the main page.
        login.findViewById<TextView>(R.id.tv_skip_set).performClick()
        assertEquals(MAIN_ACTIVITY, nextScreen())
        assertNotNull(ServiceLocator.getUserModels().getCachedUser())
        // The login opened this user's chat database (InitDbAction, on the disk executor): logged out and closed again for later tests.
        val closed = CountDownLatch(1)
        AppExecutors.instance.diskIO().execute { DatabaseProxy.close { closed.countDown() } }
        assertTrue(closed.await(5, TimeUnit.SECONDS))
        ServiceLocator.getUserModels().refresh()
    }

    @Test
    fun uncheckedAgreementOrWrongCodeStaysOnLogin() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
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
        users.loginByMobile(PHONE, LocalServer.account.lastSmsCode(PHONE), "device", { done = true }, { done = true })
        while (!done) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        users.refresh() // a later start: only the saved token is left
        AppSettings.setAgreementSigned(true)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(MainActivity::class.java.name, nextScreen())
        // As in the phone login test: the user's chat database closed and the user logged out for later tests.
        val closed = CountDownLatch(1)
        AppExecutors.instance.diskIO().execute { DatabaseProxy.close { closed.countDown() } }
        assertTrue(closed.await(5, TimeUnit.SECONDS))
        users.refresh()
    }
}
