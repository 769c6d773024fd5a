/*
 * Exercises two notice dialogs inside a bare FragmentActivity. Each test registers callbacks,
 * shows the dialog through the support FragmentManager and idles the main looper so that the view
 * exists. It then clicks views by id and checks the callbacks and that the tagged fragment is
 * gone. The fraud test also reads the day stored in AppSettings. The policy test collects the url
 * and title pairs its link listener receives.
 */
package app.home

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.channel.AppSettings
import app.environment.map.AppPagePaths
import com.weltaza.voice.Activity.MainActivity.DialogFragment.FraudPreventionDialog
import com.weltaza.voice.R
import com.welvavan.potato.view.dialog.PolicyUpdateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** The fraud-prevention notice and the policy-update notice, shown as MainActivity shows them. */
@RunWith(RobolectricTestRunner::class)
class NoticeDialogsTest {
    /**
     * One activity per test instance; both dialogs are shown into its support FragmentManager and
     * looked up there by tag.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * DialogFragment.show() and dismissal commit fragment transactions asynchronously, so without
     * draining the paused main looper requireView() and findFragmentByTag would see the old state.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun fraudNoticeRemembersTheDayItWasRead() {
        var closed = false
        val dialog = FraudPreventionDialog.newInstance()
        dialog.setDismissCallback { closed = true }
        dialog.show(activity.supportFragmentManager, "fraud")
        idle()
        // Before the button is tapped, no read day is stored, so the getter reports 0.
        assertEquals(0, AppSettings.getFraudPreventionEveryDay())

        dialog.requireView().findViewById<android.view.View>(R.id.tv_know).performClick()
        idle()
        assertTrue(closed)
        // Date.date is the day of the month, so on the 15th the stored value must be 15; only the
        // day is kept, not the month.
        assertEquals(Date().date, AppSettings.getFraudPreventionEveryDay())
        // A null lookup shows the tap also dismissed the dialog, not just fired the callback.
        assertNull(activity.supportFragmentManager.findFragmentByTag("fraud"))
    }

    @Test
    fun policyNoticeOpensEitherDocumentAndClosesOnlyByAnAnswer() {
        val links = ArrayList<Pair<String, String>>()
        var agreed = false
        var refused = false
        val dialog = PolicyUpdateDialog.getInstance()
        dialog.setOnLinkClickListener { url, title -> links.add(url to title) }
        dialog.setOnAgreeListener { agreed = true }
        dialog.setOnDisagreeListener { refused = true }
        dialog.show(activity.supportFragmentManager, "policy")
        idle()
        val view = dialog.requireView()
        // No idle is needed between these clicks: the assertion right after expects the listener
        // to have run synchronously, in click order, privacy first.
        view.findViewById<android.view.View>(R.id.tv_privacy_policy).performClick()
        view.findViewById<android.view.View>(R.id.tv_user_policy_2).performClick()
        assertEquals(listOf(AppPagePaths.privacyUrl to activity.getString(R.string.privacy_policy),
            AppPagePaths.agreementUrl to activity.getString(R.string.user_policy)), links)

        // Only an answer button is expected to close the dialog; here the refusal path is taken.
        view.findViewById<android.view.View>(R.id.tv_disagree).performClick()
        idle()
        assertTrue(refused)
        // The disagree tap must not also fire the agree listener.
        assertFalse(agreed)
        assertNull(activity.supportFragmentManager.findFragmentByTag("policy"))
    }
}
