/*
 * Signs in two users against a local server and, through UserDetailViewModel, has the second
 * follow the first, loads the followed user's detail and reads the viewer's browse history. The
 * second login leaves the follower signed in as the viewer. A second test calls UserDetailRepo
 * directly with an id the server does not know.
 */
package app.account

import app.channel.ChannelApi
import app.channel.ServiceLocator
import app.viewmodel.UserDetailViewModel
import app.viewmodel.UserTestSession
import com.google.gson.Gson
import com.welvavan.http.model.myself.HistoryBrowseForUser
import java.util.function.Consumer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalServer

/** Through the user page's view model: a user's page shows their follow counts and the viewer's follow state, and lands in the viewer's browse history. */
@RunWith(RobolectricTestRunner::class)
class UserDetailFlowTest {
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

    @Test
    fun detailShowsFollowStateAndIsRecordedInHistory() = runBlocking {
        // This login only creates the user to be followed and returns its id; the next login makes
        // the follower the viewer.
        val star = UserTestSession.login(api, "13800000021")
        UserTestSession.login(api, "13800000022")
        val vm = UserDetailViewModel()
        // The follow must succeed before the detail is read, so the counts include it.
        assertTrue(UserTestSession.await(vm.followUser(star)).isSucceeded)

        val detail = UserTestSession.await(vm.getUserDetail(star)).response!!.data!!
        assertEquals(star, detail.user.userId)
        // The one follower and the following value of 1 both come from the viewer's own follow.
        assertEquals(1, detail.user.userBaseInfo.followers)
        assertEquals(1, detail.following)
        // Tag types 1 to 5 are expected in this order.
        assertEquals(listOf(1, 2, 3, 4, 5), detail.tag.map { it.type })

        // Reading the detail records a visit, so the first entry on the first page of 20 is the
        // followed user.
        val history = UserRepo.getHistoryBrowse(0, 20).getData()
        // The history item is round-tripped through Gson to read it as HistoryBrowseForUser.
        val browsed = Gson().fromJson(Gson().toJson(history[0].history), HistoryBrowseForUser::class.java)
        assertEquals(star, browsed.userId)
    }

    @Test
    fun unknownUserIsAnError() = runBlocking {
        UserTestSession.login(api, "13800000023")
        // Id 999 belongs to no user on the server.
        val reply = UserDetailRepo.getUserDetail("999")
        assertFalse(reply.succeed)
        assertEquals("user not found", reply.msg)
    }
}
