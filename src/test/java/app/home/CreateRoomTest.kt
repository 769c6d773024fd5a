package app.home

import app.environment.map.RequestUtils
import app.util4.Md5Signer
import app.viewmodel.UserTestSession
import com.garlerix.model.PageBean
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalServer

/** Creating my room (J7) against the server stand-in, with the body ChannelApi2.createChannel builds. */
@RunWith(RobolectricTestRunner::class)
class CreateRoomTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = LocalServer.start()

        @AfterClass
        @JvmStatic
        fun stopServer() = LocalServer.stop()
    }

    @Test
    fun createdRoomCanBeFoundAndAnEmptyNameIsRefused() {
        val api = UserTestSession.selectLocalEnvironment()
        val userId = UserTestSession.login(api, "13800000061")
        fun create(name: String): Int {
            val params = mapOf("userId" to userId, "channelName" to name, "timestamp" to RequestUtils.currentTimeSeconds(),
                "followUserId" to "", "channelType" to "YU_LE", "yuleId" to "3")
            return api.createChannel(mapOf("sign" to Md5Signer.sign(params)), RequestUtils.createJsonBody(params)).toBlocking().first().code
        }
        assertEquals(2000, create(" "))
        assertEquals(1000, create("My room"))

        val byId = mapOf("current" to "1", "channelid" to userId, "timestamp" to RequestUtils.currentTimeSeconds())
        val page: PageBean<*> = api.GetChannelInfoOfId(mapOf("sign" to Md5Signer.sign(byId)), RequestUtils.createJsonBody(byId))
            .toBlocking().first().data!!
        assertEquals(1, page.records!!.size)
        assertEquals(3, LocalServer.home.room(userId).menuId)
    }
}
