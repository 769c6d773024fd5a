/*
 * Robolectric tests of login through UserModels against a local server started once per class, all
 * on one phone number. loginByCode follows the login screen's order: it sends the code, logs in by
 * mobile with it, and then completes the login by user id. Each asynchronous step is awaited by
 * pumping the main looper until a callback has stored its reply. Other tests build on that login
 * to check the saved-token login after refresh, wealth level info after spending, and a system
 * command that logs the user out.
 */
package app.channel

import android.os.Looper
import app.viewmodel.UserTestSession
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.LocalServer

/** Phone + SMS code login and the saved-token login against the server stand-in, through UserModels. */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {
    companion object {
        /**
         * One account for every test, so state such as spent diamonds stays on the server across
         * tests of this class.
         */
        private const val PHONE = "13800000001"

        @BeforeClass
        @JvmStatic
        fun startServer() = LocalServer.start()

        @AfterClass
        @JvmStatic
        fun stopServer() = LocalServer.stop()
    }

    /**
     * Taken from ServiceLocator when each test instance is built, so every test drives the same
     * app-wide user models.
     */
    private val users = ServiceLocator.getUserModels()

    @Before
    fun selectLocalEnvironment() {
        UserTestSession.selectLocalEnvironment()
    }

    /** Runs the main looper until a reply has arrived. */
    private fun <T> await(result: () -> T?): T {
        // Up to 500 rounds of idling and sleeping 10 ms. The first non-null value is returned; if
        // none arrives, the test fails with "no reply".
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            result()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no reply")
    }

    /** The login screen's steps: code sent, rest/login with it, then the user's info and the IM session. */
    private fun loginByCode(code: () -> String): Pair<Boolean, String> {
        var sent: Boolean? = null
        // The code must be sent first, because the server only accepts the code it last sent to
        // this phone.
        users.sendVerificationCode(PHONE, UserModels.SmsScene.LOGIN) { ok, _ -> sent = ok }
        assertEquals(true, await { sent })
        var result: Pair<Boolean, String>? = null
        // Success goes on to users.login with the returned user id, and either path fills result.
        // A failed first step gives (false, server message), which wrongCodeGetsServerMessage
        // relies on.
        users.loginByMobile(PHONE, code(), "device",
            { reply -> users.login(reply.userId!!, UserModels.LoginType.Mobile) { ok, message -> result = ok to message } },
            { message -> result = false to message })
        return await { result }
    }

    @Test
    fun smsLoginKeepsUserAndToken() {
        // The right code is read back from the server, and success is reported as (true, "").
        assertEquals(true to "", loginByCode { LocalServer.account.lastSmsCode(PHONE) })
        val user = users.getCachedUser()!!
        // The login also stores the user id in AppSettings, where later app starts read it.
        assertEquals(user.userId, AppSettings.getUserId())
        assertEquals("user" + user.userId, user.nickname) // as rest/user/1.4/getInfo returned it
    }

    @Test
    fun wrongCodeGetsServerMessage() {
        // The server's message reaches the caller unchanged, and nothing is cached for a failed
        // login.
        assertEquals(false to "wrong verification code", loginByCode { "wrong" })
        assertNull(users.getCachedUser())
    }

    @Test
    fun savedTokenLogsInAgain() {
        loginByCode { LocalServer.account.lastSmsCode(PHONE) }
        val userId = users.getCachedUser()!!.userId
        users.refresh() // a later start: only the token is kept
        var result: Pair<Boolean, String>? = null
        // Uses the same device id as the code login, which is what lets the saved token log in
        // again.
        users.loginWithDeviceToken("device") { ok, message -> result = ok to message }
        assertEquals(true to "", await { result })
        assertEquals(userId, users.getCachedUser()!!.userId)
    }

    @Test
    fun theUsersInfoTellsTheirWealthLevel() {
        loginByCode { LocalServer.account.lastSmsCode(PHONE) }
        // A user who has spent nothing starts at title 0.
        assertEquals(0, users.levelInfo!!.titleId)
        // 100 diamonds spent on gifts make the first wealth level (游侠), which the next login's info tells.
        val me = users.getCachedUser()!!.userId
        // Gift 8 costs 100 and the user gets exactly 100 diamonds, so one send spends all of it
        // and reaches the first level.
        LocalServer.gift.addGift(8, "火箭", 100)
        LocalServer.order.credit(me, 100)
        var sent: Any? = null
        // The success callback stores the reply and the failure callback stores the message, so
        // the cast on the next line fails if the send was refused.
        AppSession.service.sendGift(me, "8", 1, false, listOf("100"), { sent = it }, { _, message -> sent = message },
            com.weltaza.voice.Activity.RoomActivity.DialogFragment.SendGiftBean(me, me, "8", "1", "0", "306", (System.currentTimeMillis() / 1000).toString(), arrayOf("100")))
        assertEquals(1, (await { sent } as com.garlerix.model.SendGiftResponse).levelInfo.titleId)
        // After refresh, only a new token login reloads levelInfo from the server, which then has
        // to report title 1.
        users.refresh()
        var result: Pair<Boolean, String>? = null
        users.loginWithDeviceToken("device") { ok, message -> result = ok to message }
        await { result }
        assertEquals(1, users.levelInfo!!.titleId)
    }

    @Test
    fun aBannedAccountsSystemCommandPutsTheUserOut() {
        // Logs in through the app's full sign-in, so the IM session that receives system messages
        // is running.
        app.room.signInToApp("13800000009")
        shadowOf(Looper.getMainLooper()).idle()
        // Delivers a command message in the system conversation as if from the IM server; its
        // message field is the text the app must show.
        io.rong.imlib.RongInProcessServer.deliver("10001", io.rong.imlib.model.Conversation.ConversationType.SYSTEM, null,
            com.garlerix.bean.CommandMessageContent("{\"cmd\":\"fjzh\",\"message\":\"账号已被封禁\"}"))
        // Returns once the account is gone, which is the sign that the command was handled.
        await { if (users.account == null) true else null }
        assertEquals("账号已被封禁", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // The saved token is cleared too, so the next start cannot log in with it.
        assertNull(AppSettings.getUserToken())
        // The launcher (SplashActivity) asks for a login again.
        val launcher = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.weltaza.voice.Activity.SplashActivity.SplashActivity", launcher.component!!.className)
    }
}
