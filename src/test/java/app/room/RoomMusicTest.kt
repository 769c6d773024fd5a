package app.room

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.media.ClickThrottle
import app.music.box.MusicBoxService
import com.norrotix.fw.widget.MusicButton
import com.weltaza.voice.R
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.constants.ZegoMediaPlayerState
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.LocalServer

/** The room's music box (J13) from the owner's room menu: hot songs into my list, download and play through the voice engine's mixer, delete. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class RoomMusicTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = LocalServer.start()

        @AfterClass
        @JvmStatic
        fun stopServer() = LocalServer.stop()
    }

    @After
    fun stopMusic() = MusicBoxService.instance.closeMusic()

    /** The owner, signed in to the app, in their own room; the music box opened from the room menu. */
    private fun openMusicBox(ownerPhone: String): Pair<String, View> {
        val ownerId = signInToApp(ownerPhone)
        LocalServer.home.addRoom(ownerId, "Room of $ownerId", "owner", 0)
        val room = enterRoom(ownerId)
        room.findViewById<TextView>(R.id.tv_room_more).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = room.supportFragmentManager.findFragmentByTag("RoomOtherOperateDialog")!!.requireView()
        val tools = menu.findViewById<RecyclerView>(R.id.rv_manage_tool)
        (0 until tools.childCount).map { tools.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.operate_text).text.toString() == "背景音乐" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return ownerId to room.supportFragmentManager.findFragmentByTag("RoomMusicBoxDialog")!!.requireView()
    }

    private fun names(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.music_text_name).text.toString() }

    private fun row(list: RecyclerView, name: String) = (0 until list.childCount).map { list.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.music_text_name).text.toString() == name }

    private fun button(list: RecyclerView, name: String) = row(list, name).findViewById<MusicButton>(R.id.music_button)

    @Test
    fun ownerAddsAHotSongAndPlaysIt() {
        val (ownerId, box) = openMusicBox("13800000951")
        val mine = box.findViewById<RecyclerView>(R.id.rv_my_music)
        val hot = box.findViewById<RecyclerView>(R.id.rv_hot_music)
        waitUntil { names(hot) == listOf("Morning Light-Lin", "River Song-Chen", "Night Train-Wang") }
        assertEquals(View.VISIBLE, box.findViewById<View>(R.id.tv_music_empty).visibility)

        row(hot, "River Song-Chen").findViewById<View>(R.id.music_button_ll).performClick()
        waitUntil { names(mine) == listOf("River Song-Chen") }
        assertEquals(listOf("River Song"), LocalServer.music.list(ownerId).map { it.song.musicName })
        assertEquals(MusicButton.MusicStatus.STATUS_ADDED, button(hot, "River Song-Chen").getStatus())
        assertEquals(View.GONE, box.findViewById<View>(R.id.tv_music_empty).visibility)

        // The song is downloaded first (its button shows it can be played), then played into the room's voice.
        assertEquals(MusicButton.MusicStatus.STATUS_LOAD, button(mine, "River Song-Chen").getStatus())
        button(mine, "River Song-Chen").performClick()
        waitUntil { button(mine, "River Song-Chen").getStatus() == MusicButton.MusicStatus.STATUS_PAUSE }
        button(mine, "River Song-Chen").performClick()
        val player = ZegoExpressEngine.getEngine().createMediaPlayer()
        waitUntil { player.currentState == ZegoMediaPlayerState.PLAYING }
        assertEquals(MusicBoxService.instance.filePath, player.resource)
        assertEquals(LocalServer.music.list(ownerId)[0].song.size, java.io.File(player.resource).length())
        assertEquals("River Song", box.findViewById<TextView>(R.id.tv_music_name).text.toString())
        assertEquals(MusicButton.MusicStatus.STATUS_PLAY, button(mine, "River Song-Chen").getStatus())

        // The song's button pauses it.
        button(mine, "River Song-Chen").performClick()
        waitUntil { player.currentState == ZegoMediaPlayerState.PAUSING }
    }

    @Test
    fun aSongDeletedElsewhereIsReportedAndAnotherIsDeleted() {
        val (ownerId, box) = openMusicBox("13800000952")
        val mine = box.findViewById<RecyclerView>(R.id.rv_my_music)
        val hot = box.findViewById<RecyclerView>(R.id.rv_hot_music)
        waitUntil { hot.childCount == 3 }
        row(hot, "Morning Light-Lin").findViewById<View>(R.id.music_button_ll).performClick()
        waitUntil { names(mine) == listOf("Morning Light-Lin") }
        row(hot, "Night Train-Wang").findViewById<View>(R.id.music_button_ll).performClick()
        waitUntil { names(mine) == listOf("Morning Light-Lin", "Night Train-Wang") }

        // Deleted on another device meanwhile: the server's answer is shown and the list stays.
        LocalServer.music.list(ownerId).removeIf { it.song.musicName == "Morning Light" }
        row(mine, "Morning Light-Lin").performLongClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.button_cancel).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "歌曲不存在" }
        assertEquals(2, mine.childCount)

        Thread.sleep(ClickThrottle.INTERVAL_MS)
        row(mine, "Night Train-Wang").performLongClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.button_cancel).performClick()
        waitUntil { mine.childCount == 0 }
        assertEquals(emptyList<Any>(), LocalServer.music.list(ownerId))
        assertEquals(View.VISIBLE, box.findViewById<View>(R.id.tv_music_empty).visibility)
    }
}
