package app.start

import android.os.Looper
import app.channel.AppSettings
import app.channel.ServiceLocator
import app.channel.UserModels
import app.environment.mapping.PushManager
import app.viewmodel.UserTestSession
import app.chat.db.DatabaseProxy
import app.concurrent.AppExecutors
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import com.weltaza.voice.Activity.MainActivity.MainActivity
import com.weltaza.voice.Activity.SplashActivity.SplashActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.LocalServer

/** The saved-token login from the launcher: waits for MainActivity [mainscreen] (its test goes into src/test/java/app/start/StartFlowTest.kt then). */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    companion object {
        private const val PHONE = "13800000002"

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
