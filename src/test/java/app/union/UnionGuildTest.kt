/*
 * Drives the guild view models and tasks against LocalServer, which each class's setup starts once
 * and stops at the end. Users are logged in over the channel API, and AppSettings' user token is
 * switched to act as the chairman or the member. Assertions read the LiveData replies or the
 * member state from the guild detail. The order of steps matters: a join or quit only becomes a
 * membership change after the chairman agrees to the pending application.
 */
package app.union

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.channel.AppSettings
import app.channel.ChannelApi
import app.environment.map.RequestUtils
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util4.Md5Signer
import app.viewmodel.union.FragmentUnionAppointSeniorViewModel
import app.viewmodel.union.FragmentUnionAuditViewModel
import app.viewmodel.union.FragmentUnionMemberViewModel
import app.viewmodel.union.JoinUnionTask
import app.viewmodel.union.QuitUnionTask
import app.viewmodel.union.UnionSearchViewModel
import app.viewmodel.union.UnionViewModel
import app.viewmodel.union.UnionSquareViewModel
import com.welvavan.http.response.SimpleResponse
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.viewmodel.UserTestSession
import server.LocalServer

/** Guild square, search, join and quit (each agreed by the chairman), removal by the chairman, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class UnionGuildTest {
    /**
     * Class-level hooks run the server once for both tests. Each test uses its own phone numbers
     * and guild, so the tests do not share users.
     */
    companion object {
        @BeforeClass @JvmStatic fun startServer() = LocalServer.start()
        @AfterClass @JvmStatic fun stopServer() = LocalServer.stop()
    }

    private lateinit var channelApi: ChannelApi

    @Before
    fun selectLocalEnvironment() {
        // Each test gets a fresh ChannelApi for the local environment, which login() then uses for
        // every request.
        channelApi = UserTestSession.selectLocalEnvironment()
    }

    /** Logs a phone number in with its SMS code; returns (userId, token). */
    private fun login(phone: String): Pair<String, String> {
        // The sign is computed from the same map that is sent as the JSON body, so the two always
        // match.
        fun signed(p: Map<String, String>) = mapOf("sign" to Md5Signer.sign(p))
        val sms = mapOf("mobilePhone" to phone, "timestamp" to RequestUtils.currentTimeSeconds(), "scenes" to "1")
        // Only the side effect is needed: the server records a code for this phone, which is read
        // back below instead of from an SMS.
        channelApi.UserLoginSendSMSget(signed(sms), RequestUtils.createJsonBody(sms)).toBlocking().first()
        // The !! fails the test at once if the server recorded no code for this phone.
        val params = mapOf("identityType" to "1", "identifier" to phone, "credential" to LocalServer.account.lastSmsCode(phone)!!,
            "timestamp" to RequestUtils.currentTimeSeconds(), "oauthType" to "0", "deviceTokens" to "device")
        // Both calls block on the first emission; a reply without data, userId or token fails here
        // with a null-pointer error.
        val data = channelApi.loginNew(signed(params), RequestUtils.createJsonBody(params)).toBlocking().first().data!!
        return data.userId!! to data.token!!
    }

    /**
     * Polls up to 500 rounds, running the main looper and sleeping 10 ms each round, which is
     * roughly five seconds. It returns the first non-null value, so a LiveData that only ever
     * holds null ends in "no reply".
     */
    private fun <T> await(live: LiveData<T>): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            live.value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no reply")
    }

    /**
     * Callers switch to the member's token before calling, so the number checked is the member's
     * own state in the guild.
     */
    private fun memberState(guildId: String) = runBlocking { UnionApi.getDetailInfo(guildId) }.data!!.guildMemberInfo.member

    /**
     * The source selects the application kind: the tests pass 0 after a join and 1 after a quit.
     */
    private fun answerFirst(viewModel: FragmentUnionAuditViewModel, source: Int) {
        val list = await(viewModel.requestUnionAuditList(source, "0")) as ApiSuccessResponse
        // Only a pending application (status 0) is answered. If none is pending, first throws and
        // the test fails.
        val applyId = list.body.data!!.first { it.status == 0 }.guildApplyId
        // Passing true agrees to the application, and the reply's data is the agreed text.
        assertEquals("已同意", (await(viewModel.requestAuditJoinUnion(true, applyId)) as ApiSuccessResponse).body.data)
    }

    @Test
    fun joinAndQuitAGuildFromTheSquare() {
        val (chairmanId, chairmanToken) = login("13900000011")
        val (memberId, memberToken) = login("13900000012")
        // The guild is created directly on the server with the chairman as owner, so no app flow
        // is needed to set it up.
        val guildId = LocalServer.union.createGuild("Night Owls", chairmanId)

        AppSettings.setUserToken(memberToken)
        // Every request from here on is sent as the member until the token is switched back.
        val square = await(UnionSquareViewModel().requestSquareRank(0)) as ApiSuccessResponse
        val listed = square.body.data!!.first { it.guildName == "Night Owls" }
        assertEquals(guildId, listed.guildId)
        val search = UnionSearchViewModel()
        // The short id shown in the square is enough to find the same guild by search.
        assertEquals(guildId, (await(search.requestUnionSearch(listed.shortId)) as ApiSuccessResponse).body.data!!.guildId)
        assertEquals("guild not found", (await(search.requestUnionSearch("no such id")) as ApiFailureResponse).msg)

        val joined = MutableLiveData<ApiResponse<SimpleResponse>>()
        // The task reports into the LiveData it is given, which is read straight after run
        // returns.
        runBlocking { JoinUnionTask(listed.guildId, joined).run() }
        assertEquals(0, (joined.value as ApiSuccessResponse).body.code)
        assertEquals(3, memberState(guildId)) // join applied

        AppSettings.setUserToken(chairmanToken)
        answerFirst(FragmentUnionAuditViewModel(), 0)
        AppSettings.setUserToken(memberToken)
        assertEquals(1, memberState(guildId)) // member

        val again = MutableLiveData<ApiResponse<SimpleResponse>>()
        runBlocking { JoinUnionTask(guildId, again).run() }
        // A user who is already a member cannot apply again, and the task reports the server's
        // failure message.
        assertEquals("already in a guild", (again.value as ApiFailureResponse).msg)

        val quit = MutableLiveData<ApiResponse<SimpleResponse>>()
        // The quit task takes no guild id and acts on the guild the current user belongs to.
        runBlocking { QuitUnionTask(quit).run() }
        assertEquals(4, memberState(guildId)) // quit applied
        AppSettings.setUserToken(chairmanToken)
        // Source 1 lists quit applications, so agreeing here completes the quit.
        answerFirst(FragmentUnionAuditViewModel(), 1)
        AppSettings.setUserToken(memberToken)
        // State 0 means no relation, the same state a user has before ever applying.
        assertEquals(0, memberState(guildId))

        // Joined again, the member is removed by the chairman from the manage list.
        runBlocking { JoinUnionTask(guildId, MutableLiveData()).run() }
        // The chairman agrees first, so the member is a full member when removed by id.
        AppSettings.setUserToken(chairmanToken)
        answerFirst(FragmentUnionAuditViewModel(), 0)
        assertEquals(0, (await(FragmentUnionMemberViewModel().requestUnionRemoveMember(memberId)) as ApiSuccessResponse).body.code)
        AppSettings.setUserToken(memberToken)
        assertEquals(0, memberState(guildId))
    }

    @Test
    fun appointAndRevokeASenior() {
        val (chairmanId, chairmanToken) = login("13900000021")
        val (memberId, memberToken) = login("13900000022")
        val guildId = LocalServer.union.createGuild("Larks", chairmanId)
        AppSettings.setUserToken(memberToken)
        runBlocking { JoinUnionTask(guildId, MutableLiveData()).run() }
        AppSettings.setUserToken(chairmanToken)
        // After this the member is a plain member, which is the precondition for appointing him.
        answerFirst(FragmentUnionAuditViewModel(), 0)

        // Appointed with the audit power (id 6), the senior may list applications; revoked, not.
        assertEquals(0, (await(FragmentUnionAppointSeniorViewModel().setMemberPowers(memberId, listOf(6))) as ApiSuccessResponse).body.code)
        val seniors = UnionViewModel()
        // Current counts the appointed seniors; only the member has been appointed, so it is 1.
        assertEquals(1, (await(seniors.loadSeniorList("0")) as ApiSuccessResponse).body.data!!.current)
        AppSettings.setUserToken(memberToken)
        // The member's own listing succeeding shows that the granted power is in effect.
        assertEquals(0, (await(FragmentUnionAuditViewModel().requestUnionAuditList(0, "0")) as ApiSuccessResponse).body.code)
        AppSettings.setUserToken(chairmanToken)
        // The same view model that loaded the list also revokes the senior by member id.
        assertEquals(0, (await(seniors.removeMember(memberId)) as ApiSuccessResponse).body.code)
        // A new view model is used so the count comes fresh from the server.
        assertEquals(0, (await(UnionViewModel().loadSeniorList("0")) as ApiSuccessResponse).body.data!!.current)
        AppSettings.setUserToken(memberToken)
        // Once the power is revoked, the same listing is refused with the server's message.
        assertEquals("no authority", (await(FragmentUnionAuditViewModel().requestUnionAuditList(0, "0")) as ApiFailureResponse).msg)
    }
}
