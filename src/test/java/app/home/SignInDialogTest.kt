/*
 * Logs a user in against LocalServer and reads that user's week of sign-ins through an
 * activity-scoped ConfigViewModel. It shows that week in SignInDialog, taps sign-in and polls the
 * main looper until the reward text appears. It then confirms through the view model that the
 * server now reports today as signed, and that closing the dialog fires its dismiss callback.
 */
package app.home

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.http.response.ApiSuccessResponse
import app.viewmodel.ConfigViewModel
import app.viewmodel.UserTestSession
import com.weltaza.voice.Activity.MainActivity.DialogFragment.SignInDialog
import com.weltaza.voice.R
import com.welvavan.http.model.SignListInfo
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.LocalServer

/** The daily sign-in dialog shows the week and signs today in once. */
@RunWith(RobolectricTestRunner::class)
class SignInDialogTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = LocalServer.start()

        @AfterClass
        @JvmStatic
        fun stopServer() = LocalServer.stop()
    }

    /**
     * Waits for the view model's response and unwraps it; any non-success response throws a
     * ClassCastException here.
     */
    private fun signList(model: ConfigViewModel): SignListInfo =
        (UserTestSession.await(model.getSignList()) as ApiSuccessResponse).body.data!!

    @Test
    fun signingInMarksTodayOnceAndShowsTheReward() {
        // Login must come first: the sign list is requested as this user.
        UserTestSession.login(UserTestSession.selectLocalEnvironment(), "13800001234")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = ViewModelProvider(activity)[ConfigViewModel::class.java]
        val week = signList(model)
        // 0 means today is not yet signed; after the tap, the same call must report 1.
        assertEquals(0, week.todaySignStatus)

        var answered = false
        val dialog = SignInDialog.newInstance(week)
        dialog.setDismissCallback { answered = true }
        dialog.show(activity.supportFragmentManager, SignInDialog.TAG)
        shadowOf(Looper.getMainLooper()).idle()
        val view = dialog.requireView()
        // Day 1 rewards 10 coins and day 7 rewards 100, as shown on the week's first and last
        // cells.
        assertEquals("x 10", view.findViewById<TextView>(R.id.tv_coins_1).text.toString())
        assertEquals("x 100", view.findViewById<TextView>(R.id.tv_coins_7).text.toString())

        val button = view.findViewById<TextView>(R.id.tv_sign_in)
        button.performClick()
        // The sign-in reply arrives off the main thread, so this polls up to 300 times with a 10
        // ms sleep (about 3 seconds). It idles the looper each time and stops once tv_data has
        // text.
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (view.findViewById<TextView>(R.id.tv_data).text.isNotEmpty()) break
            Thread.sleep(10)
        }
        // A disabled button keeps today from being signed twice from the same dialog.
        assertFalse(button.isEnabled)
        // The reward text uses the same 10 as day 1, since this is the user's first sign-in.
        assertEquals("10个薯片币", view.findViewById<TextView>(R.id.tv_data).text.toString())
        assertEquals("已签到1天，请继续加油哦！", view.findViewById<TextView>(R.id.tv_sign_in_hint).text.toString())
        assertEquals(1, signList(model).todaySignStatus)
        // Closing the dialog (iv_close) tells the main screen.
        assertFalse(answered)
        view.findViewById<android.view.View>(R.id.iv_close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(answered)
        // Dismissal may still be in progress or already done, so either state passes.
        assertTrue(dialog.isRemoving || !dialog.isAdded)
    }
}
