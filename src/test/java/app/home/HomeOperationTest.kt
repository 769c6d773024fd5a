/*
 * Calls ActivityRecommendService directly through NetworkManager's Retrofit instance against
 * LocalServer. Each request body is a map of a seconds timestamp and a scene, signed with
 * Md5Signer.sign and sent as JSON. Two events are added: one that jumps to room-7, and one bound
 * to room-7 itself. The home call must return only the first, the room call only the second, and a
 * call with a wrong sign must be refused with code 1.
 */
package app.home

import app.environment.map.RequestUtils
import app.http.api.ActivityRecommendService
import app.net.http.NetworkManager
import app.util4.Md5Signer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.viewmodel.UserTestSession
import server.LocalServer

/** Home and room operation banners against the server stand-in, signed as OperationRepo signs them. */
@RunWith(RobolectricTestRunner::class)
class HomeOperationTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = LocalServer.start()

        @AfterClass
        @JvmStatic
        fun stopServer() = LocalServer.stop()
    }

    /**
     * Selects the local environment before creating the service from NetworkManager.retrofit.
     */
    private fun api(): ActivityRecommendService {
        UserTestSession.selectLocalEnvironment()
        return NetworkManager.retrofit.create(ActivityRecommendService::class.java)
    }

    @Test
    fun bannersOfHomeAndRoomAreKeptApart() = runBlocking {
        val api = api()
        LocalServer.home.addEvent("Weekly party", 4, "room-7", null, 0)
        LocalServer.home.addEvent("Room gift week", 0, "http://127.0.0.1/gift.html", "room-7", 2)

        // Scene "0" asks for home banners. The room request below uses scene "1" and adds
        // channelId.
        val home = mapOf("timestamp" to RequestUtils.currentTimeSeconds(), "scene" to "0")
        val homeReply = api.getActivityRecommend(Md5Signer.sign(home), RequestUtils.createJsonBody(home))
        assertTrue(homeReply.succeed)
        // Only "Weekly party" appears, even though it names room-7 as its jump target.
        assertEquals(listOf("Weekly party"), homeReply.data!!.map { it.title })
        assertEquals(4, homeReply.data!![0].jumpType)
        assertEquals("room-7", homeReply.data!![0].jumpValue)

        val room = mapOf("timestamp" to RequestUtils.currentTimeSeconds(), "scene" to "1", "channelId" to "room-7")
        val roomReply = api.getRoomActivityRecommend(Md5Signer.sign(room), RequestUtils.createJsonBody(room))
        // The room reply pairs two lists. The first is empty here, and the room-bound event is the
        // single entry of the second.
        assertTrue(roomReply.data!!.first.isEmpty())
        assertEquals("Room gift week", roomReply.data!!.second.single().title)

        // A request whose sign does not match its body is refused.
        val refused = api.getActivityRecommend("bad", RequestUtils.createJsonBody(home))
        // A refused call has code 1 and carries no data.
        assertEquals(1, refused.code)
        assertNull(refused.data)
    }
}
