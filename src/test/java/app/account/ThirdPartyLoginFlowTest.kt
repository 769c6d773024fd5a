/*
 * Checks the login screen's third-party buttons against a local server: a QQ tap with QQ not
 * installed, and a first login through the partner app that must bind a phone before it signs in.
 * The partner flow runs end to end: the partner package is registered with the package manager,
 * its answer arrives as a broadcast, the confirm activity is built from the intent the login
 * screen started, and its result is handed back by hand. At the end the chat database is closed
 * and the user models refreshed, so a later login by phone can be checked to return the same user
 * id.
 */
package app.account

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import app.channel.AppSettings
import app.channel.ServiceLocator
import app.chat.db.DatabaseProxy
import app.concurrent.AppExecutors
import app.environment.mapping.PushManager
import app.viewmodel.UserTestSession
import auth.AuthConstants
import com.weltaza.voice.R
import com.welvavan.potato.activity.LoginActivity
import com.welvavan.potato.hlxlogin.HlxAuthActivity
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.LocalServer

/** A first partner-app login binds a phone before it signs in, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ThirdPartyLoginFlowTest {
    companion object {
        /**
         * Phone bound to the partner account, and the one signed in with again at the end.
         */
        private const val PHONE = "13800000041"

        @BeforeClass
        @JvmStatic
        fun startServer() = LocalServer.start()

        @AfterClass
        @JvmStatic
        fun stopServer() = LocalServer.stop()
    }

    /**
     * Returns quietly after about five seconds, so the asserts after it do the failing.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    /** QQ is not installed here: its sign-in says so at once, and no loading is left over the login screen. */
    @Test
    fun qqSignInWithoutQQLeavesNoLoading() {
        UserTestSession.selectLocalEnvironment()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        login.findViewById<android.view.View>(R.id.tv_qq).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("QQ is not installed", ShadowToast.getTextOfLatestToast())
        // No dialog with the loading tag remains after the toast.
        assertEquals(null, login.supportFragmentManager.findFragmentByTag("base_loading_dialog"))
    }

    @Test
    fun firstPartnerLoginBindsPhoneThenSignsIn() {
        val api = UserTestSession.selectLocalEnvironment()
        PushManager.deviceToken = "device"
        val partner = PackageInfo()
        partner.packageName = AuthConstants.GAMETOOLS_PACKAGE
        partner.versionCode = AuthConstants.MIN_GAMETOOLS_VERSION
        // Installed at the minimum version the auth constants name, so the login screen finds the
        // partner present.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(partner)

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        // Android 14 refuses a receiver that does not say whether other apps may send to it; the partner app is another app.
        System.setProperty("robolectric.validateReceiverExportFlags", "true")
        // The export-flag check is on only while the tap registers the receiver; finally clears it
        // even if the tap throws, so later tests never see it set.
        try {
            login.findViewById<android.view.View>(R.id.tv_hlx).performClick()
        } finally {
            System.clearProperty("robolectric.validateReceiverExportFlags")
        }
        RuntimeEnvironment.getApplication().sendBroadcast(Intent("welvavan.login.receiver.10001")
            .putExtra("hlxAuthResp", "{\"errCode\":0,\"code\":\"partner-first\",\"nick\":\"Tester\"}"))
        // Idling delivers the partner's answer; the login screen then starts the confirm activity
        // for a result.
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(login).nextStartedActivityForResult
        val confirm = Robolectric.buildActivity(HlxAuthActivity::class.java, request.intent).setup().get()
        confirm.findViewById<android.view.View>(R.id.tv_confirm).performClick()
        // Robolectric does not return results by itself, so the confirm screen's code and data are
        // handed back to the login screen here.
        shadowOf(login).receiveResult(request.intent, shadowOf(confirm).resultCode, shadowOf(confirm).resultIntent)

        // The partner account is nobody's yet: a phone is bound first.
        val fragments = login.supportFragmentManager
        // The bind-phone dialog comes up only once the confirmed partner code has been handled, so
        // it is polled for by tag.
        waitFor { fragments.findFragmentByTag("ThirdLoginBindPhoneDialog") != null }
        val dialog = fragments.findFragmentByTag("ThirdLoginBindPhoneDialog") as DialogFragment
        val code = dialog.requireView().findViewById<EditText>(R.id.et_verification_code)
        dialog.requireView().findViewById<EditText>(R.id.et_phone).setText(PHONE)
        dialog.requireView().findViewById<android.view.View>(R.id.tv_countdown).performClick()
        waitFor { LocalServer.account.lastSmsCode(PHONE) != null }
        // A wrong code binds nothing and the dialog stays.
        code.setText(if (LocalServer.account.lastSmsCode(PHONE) == "000000") "111111" else "000000")
        // The wrong code must fail with the error toast and leave the dialog added.
        dialog.requireView().findViewById<android.view.View>(R.id.tv_bind).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isAdded)

        code.setText(LocalServer.account.lastSmsCode(PHONE))
        dialog.requireView().findViewById<android.view.View>(R.id.tv_bind).performClick()
        // The profile setup area appears once the bind signs in a user who has no profile yet.
        waitFor { login.mClSetUserInfo.isShown }
        // Signed in as the phone's new user, who has no profile yet.
        assertTrue(login.mClSetUserInfo.isShown)
        // Id stored for this sign-in, compared with the id a later phone login returns.
        val me = AppSettings.getUserId()
        val closed = CountDownLatch(1)
        // The close runs on the disk executor and counts the latch down from its callback; waiting
        // up to five seconds makes sure it finished before the models refresh.
        AppExecutors.instance.diskIO().execute { DatabaseProxy.close { closed.countDown() } }
        assertTrue(closed.await(5, TimeUnit.SECONDS))
        ServiceLocator.getUserModels().refresh()
        // Logging in by the same phone returns the user the partner login created, so the partner
        // account and the phone lead to one user.
        assertEquals(me, UserTestSession.login(api, PHONE))
    }
}
