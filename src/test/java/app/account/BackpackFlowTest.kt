package app.account

import app.channel.ChannelApi
import app.channel.ServiceLocator
import app.viewmodel.UserTestSession
import java.util.function.Consumer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalServer

/** J24: wearing an avatar frame from the backpack replaces the one worn before; taking it off leaves none. */
@RunWith(RobolectricTestRunner::class)
class BackpackFlowTest {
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
    fun wearAndTakeOffAvatarFrame() = runBlocking {
        val me = UserTestSession.login(api, "13800000031")
        LocalServer.user.grant("avatar", me, 1, "gold")
        LocalServer.user.grant("avatar", me, 2, "silver")

        UserDecorApi.wearAvatarFrame(1)
        UserDecorApi.wearAvatarFrame(2)
        assertEquals(listOf(false, true), UserDecorApi.getAvatarFrames().data!!.map { it.showing })

        UserDecorApi.takeOffAvatarFrame(2)
        assertEquals(listOf(false, false), UserDecorApi.getAvatarFrames().data!!.map { it.showing })
    }

    @Test
    fun wearingAFrameNotOwnedIsRefused() = runBlocking {
        UserTestSession.login(api, "13800000032")
        val reply = UserDecorApi.wearAvatarFrame(7)
        assertFalse(reply.succeed)
        assertEquals("not owned", reply.msg)
    }
}
