/*
 * Searches rooms through the API object returned for the local environment, after seeding two
 * rooms into LocalServer. Each request body is a map carrying a seconds timestamp, and its
 * Md5Signer signature travels under "sign" in the first argument. The reply is read synchronously
 * with toBlocking().first(). LocalServer is started once for the class and stopped after it.
 */
package app.home

import app.environment.map.RequestUtils
import app.net.http.GsonHolder
import app.util4.Md5Signer
import com.garlerix.model.PageBean
import com.weltaza.voice.Activity.SearchRoomActivity.Model.SearchResultBean
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.viewmodel.UserTestSession
import server.LocalServer

/** Room search against the server stand-in, signed as SearchActivity and ChannelApiClient sign it. */
@RunWith(RobolectricTestRunner::class)
class SearchFlowTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = LocalServer.start()

        @AfterClass
        @JvmStatic
        fun stopServer() = LocalServer.stop()
    }

    @Test
    fun searchFindsRoomsByNameAndById() {
        val api = UserTestSession.selectLocalEnvironment()
        // Two rooms with different names and ids; only the first name contains "songs", which lets
        // the name search be told apart from the id lookup.
        LocalServer.home.addRoom("880001", "Night songs", "Mia", 1)
        LocalServer.home.addRoom("880002", "Board games", "Leo", 2)

        // The signature is computed over the same map that becomes the JSON body, so the two must
        // be built from one map.
        val search = mapOf("searchStr" to "songs", "timestamp" to RequestUtils.currentTimeSeconds())
        val reply = api.RequestSearch(mapOf("sign" to Md5Signer.sign(search)), RequestUtils.createJsonBody(search)).toBlocking().first()
        // reply.data is re-serialised and parsed again so the untyped data can be read as a
        // SearchResultBean.
        val result = GsonHolder.instance.fromJson(GsonHolder.instance.toJson(reply.data), SearchResultBean::class.java)
        // "songs" matches only "Night songs", so exactly room 880001 comes back, and no user
        // matches either.
        assertEquals(listOf("880001"), result.chatchannel.map { it.channelId })
        assertTrue(result.user.isEmpty())

        // Looks up the second room by id on the first page ("current" 1).
        val byId = mapOf("current" to "1", "channelid" to "880002", "timestamp" to RequestUtils.currentTimeSeconds())
        val page: PageBean<*> = api.GetChannelInfoOfId(mapOf("sign" to Md5Signer.sign(byId)), RequestUtils.createJsonBody(byId))
            .toBlocking().first().data!!
        // Exactly one record: the room whose id was asked for.
        assertEquals(1, page.records!!.size)
    }
}
