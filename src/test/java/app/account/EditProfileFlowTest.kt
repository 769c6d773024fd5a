/*
 * Opens the personal settings dialog in a bare activity against a local server. It changes the
 * nickname through its input dialog and the gender through a picker, then checks both the dialog's
 * labels and the current user in ServiceLocator.userSession. Each change reaches the screen
 * asynchronously, so waitFor idles the main looper until the label shows the new value, and only
 * then is it asserted.
 */
package app.account

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.channel.ServiceLocator
import app.viewmodel.UserTestSession
import com.norrotix.fw.activity.user.setting.InputDialogFragment
import com.norrotix.fw.activity.user.setting.PersonalSettingDialog
import com.weltaza.voice.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.LocalServer

/** The edit-profile dialog saves a new nickname and gender on the server and shows them. */
@RunWith(RobolectricTestRunner::class)
class EditProfileFlowTest {
    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = LocalServer.start()

        @JvmStatic @AfterClass
        fun stopServer() = LocalServer.stop()
    }

    /**
     * Gives up quietly after 500 rounds of about 10 ms each, so the asserts that follow do the
     * failing.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun nicknameAndGenderAreSavedAndShown() {
        val api = UserTestSession.selectLocalEnvironment()
        // Set before login so login can hand its info to ServiceLocator.userSession, which the
        // checks read back.
        UserTestSession.onLogin = java.util.function.Consumer { ServiceLocator.userSession.applyLoginInfo(it) }
        UserTestSession.login(api, "13800000031")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The theme is set before the dialog is shown so the dialog inflates with it.
        activity.setTheme(R.style.DialogTheme)
        val dialog = PersonalSettingDialog.newInstance()
        dialog.show(activity.supportFragmentManager, "edit")
        // Idling runs the pending show transaction, so requireView has a view to return.
        shadowOf(Looper.getMainLooper()).idle()

        dialog.requireView().findViewById<View>(R.id.setting_name_item).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The nickname input is a child fragment of the settings dialog, found by its tag.
        val input = dialog.childFragmentManager.findFragmentByTag("nickName") as InputDialogFragment
        input.requireView().findViewById<EditText>(R.id.input_edit).setText("Potato")
        input.requireView().findViewById<View>(R.id.input_confirm).performClick()

        val name = dialog.requireView().findViewById<TextView>(R.id.user_nick_name)
        waitFor { name.text.toString() == "Potato" }
        assertEquals("Potato", name.text.toString())
        assertEquals("Potato", ServiceLocator.userSession.getCurrentUser()!!.nickname)

        dialog.requireView().findViewById<View>(R.id.setting_gender_item).performClick()
        // The gender picker is a plain dialog, taken as the latest dialog shown.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sex_female).performClick()
        val gender = dialog.requireView().findViewById<TextView>(R.id.user_gender)
        waitFor { gender.text.toString() == "女" }
        assertEquals("女", gender.text.toString())
        // Picking female stores gender 2 on the current user.
        assertEquals(2, ServiceLocator.userSession.getCurrentUser()!!.gender)
    }
}
