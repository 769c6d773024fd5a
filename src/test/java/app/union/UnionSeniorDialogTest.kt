/*
 * Sets up a guild with one member through the view models and then shows UnionSeniorDialog in a
 * bare activity. It pages between the dialog's senior and appoint fragments. Each step waits on
 * the main looper until the lists and the count label match. At the end the server's senior count
 * is read again to confirm the revoke.
 */
package app.union

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.http.response.ApiSuccessResponse
import app.viewmodel.UserTestSession
import app.viewmodel.union.FragmentUnionAuditViewModel
import app.viewmodel.union.JoinUnionTask
import app.viewmodel.union.UnionViewModel
import com.weltaza.voice.R
import com.welvavan.potato.fragment.union.UnionAppointSeniorFragment
import com.welvavan.potato.fragment.union.UnionSeniorFragment
import com.welvavan.potato.view.dialog.union.UnionSeniorDialog
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.LocalServer

/** The guild's senior dialog (chairman's "10001" entry): a member appointed on its second page shows on its first, and is revoked there. */
@RunWith(RobolectricTestRunner::class)
class UnionSeniorDialogTest {
    /**
     * The server runs once for the single test.
     */
    companion object {
        @BeforeClass @JvmStatic fun startServer() = LocalServer.start()
        @AfterClass @JvmStatic fun stopServer() = LocalServer.stop()
    }

    /**
     * Runs the main looper and checks up to 500 times, 10 ms apart. If check never returns true,
     * the test fails.
     */
    private fun idleUntil(check: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(10)
        }
        throw AssertionError("the dialog did not get there")
    }

    /**
     * Waits for any non-null value, so a LiveData that only ever holds null fails the wait.
     */
    private fun <T> await(live: LiveData<T>): T {
        idleUntil { live.value != null }
        return live.value!!
    }

    /**
     * The pager's fragments are looked up by type each time, because they can be created or
     * recreated while paging.
     */
    private fun seniorPage(dialog: UnionSeniorDialog) =
        dialog.childFragmentManager.fragments.filterIsInstance<UnionSeniorFragment>().first()

    private fun appointList(dialog: UnionSeniorDialog): RecyclerView =
        dialog.childFragmentManager.fragments.filterIsInstance<UnionAppointSeniorFragment>().first()
            .requireView().findViewById(R.id.rv_list)

    @Test
    fun appointedMemberJoinsTheSeniorListAndIsRevoked() {
        val api = UserTestSession.selectLocalEnvironment()
        val chairman = UserTestSession.login(api, "13900000051")
        val guildId = LocalServer.union.createGuild("Herons", chairman)
        UserTestSession.login(api, "13900000052")
        runBlocking { JoinUnionTask(guildId, MutableLiveData()).run() }
        // Logging back in as the chairman lets him list and answer the application below.
        UserTestSession.login(api, "13900000051")
        val audit = FragmentUnionAuditViewModel()
        val applyId = (await(audit.requestUnionAuditList(0, "0")) as ApiSuccessResponse).body.data!!.first { it.status == 0 }.guildApplyId
        await(audit.requestAuditJoinUnion(true, applyId))
        // These are the powers offered by the guild's detail, which the dialog is given as its
        // choices.
        val powers = runBlocking { UnionApi.getDetailInfo(guildId) }.data!!.allGuildPowers

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = UnionSeniorDialog.newInstance("10001", ArrayList(powers))
        dialog.show(activity.supportFragmentManager, null)
        // One idle pass shows the dialog so that its binding and pager exist.
        shadowOf(Looper.getMainLooper()).idle()
        dialog.binding.vpSenior.currentItem = 1
        // The appoint page may not exist until the pager reaches it; its list should then hold
        // exactly the one member.
        idleUntil { dialog.childFragmentManager.fragments.any { it is UnionAppointSeniorFragment } && appointList(dialog).childCount == 1 }
        appointList(dialog).getChildAt(0).findViewById<View>(R.id.tv_appoint_senior).performClick()

        // The member leaves the appoint page and shows on the senior page with the count raised.
        idleUntil { appointList(dialog).adapter!!.itemCount == 0 && seniorPage(dialog).adapter.itemCount == 1 }
        // The first number rises from 0 to 1; the second stays as the dialog shows it.
        assertEquals("高管(1/5)", seniorPage(dialog).binding.tvSeniorCount.text.toString())
        dialog.binding.vpSenior.currentItem = 0
        // Back on the first page, the wait ends once the senior row is laid out and can be
        // clicked.
        idleUntil { seniorPage(dialog).binding.rvList.childCount == 1 }
        seniorPage(dialog).binding.rvList.getChildAt(0).findViewById<View>(R.id.tv_remove_senior).performClick()
        idleUntil { seniorPage(dialog).adapter.itemCount == 0 }
        assertEquals("高管(0/5)", seniorPage(dialog).binding.tvSeniorCount.text.toString())
        // A fresh view model confirms the revoke reached the server, not just the dialog's list.
        val seniors = await(UnionViewModel().loadSeniorList("0")) as ApiSuccessResponse
        assertEquals(0, seniors.body.data!!.current)
    }
}
