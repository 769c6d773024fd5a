package app.room

import android.Manifest
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.media.ClickThrottle
import app.media.FileMd5Util
import app.music.box.MusicBoxService
import app.music.dialog.MusicRefreshListener
import app.music.dialog.MusicViewModelHolder
import com.norrotix.fw.widget.MusicButton
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.RoomMusicBoxDialog
import com.weltaza.voice.Activity.RoomActivity.RoomActivity
import com.weltaza.voice.R
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.constants.ZegoMediaPlayerState
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import server.LocalServer
import java.io.File
import kotlin.random.Random

/**
 * The room's music box from the owner's room menu: the device's songs uploaded to my list or
 * imported into the box, a search of the hot songs downloading one into the box, playing through
 * the voice engine's mixer, my list's songs downloaded, played and deleted.
 */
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
    fun stopMusic() {
        MusicBoxService.instance.closeMusic()
        MusicBoxService.instance.musicInfoList.clear()
        MusicViewModelHolder.viewModel.musicList.clear() // the device's scanned songs, as a new start of the app has none
    }

    /** A song file on the device's storage (over 1 MB, as the scan takes), tagged with its title and singer. */
    private fun deviceSong(name: String, title: String, singer: String): File {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val file = File(Environment.getExternalStorageDirectory(), "Music/$name.mp3").apply { parentFile!!.mkdirs(); writeBytes(Random.nextBytes(1_200_000)) }
        ShadowMediaMetadataRetriever.addMetadata(file.path, MediaMetadataRetriever.METADATA_KEY_TITLE, title)
        ShadowMediaMetadataRetriever.addMetadata(file.path, MediaMetadataRetriever.METADATA_KEY_ARTIST, singer)
        return file
    }

    /** The owner, signed in to the app, in their own room. */
    private fun ownRoom(ownerPhone: String): Pair<String, RoomActivity> {
        val ownerId = signInToApp(ownerPhone)
        LocalServer.home.addRoom(ownerId, "Room of $ownerId", "owner", 0)
        return ownerId to enterRoom(ownerId)
    }

    /** The music box from the room menu's 背景音乐, unfolded from its small player. */
    private fun openMusicBox(room: RoomActivity): View {
        room.findViewById<TextView>(R.id.tv_room_more).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = room.supportFragmentManager.findFragmentByTag("RoomOtherOperateDialog")!!.requireView()
        val tools = menu.findViewById<RecyclerView>(R.id.rv_manage_tool)
        (0 until tools.childCount).map { tools.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.operate_text).text.toString() == "背景音乐" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val box = room.supportFragmentManager.findFragmentByTag("RoomMusicBoxDialog")!!.requireView()
        box.findViewById<View>(R.id.tv_music_expand).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return box
    }

    private fun names(list: RecyclerView, id: Int = R.id.music_text_name) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }

    private fun row(list: RecyclerView, name: String, id: Int = R.id.music_text_name) = (0 until list.childCount).map { list.getChildAt(it) }
        .first { it.findViewById<TextView>(id).text.toString() == name }

    private fun button(list: RecyclerView, name: String) = row(list, name).findViewById<MusicButton>(R.id.music_button)

    private fun text(box: View, id: Int) = box.findViewById<TextView>(id).text.toString()

    /** The device's songs as the box's action lists them, for the tab's action (its title tells which). */
    private fun deviceSongs(box: View, action: View, title: String): RecyclerView {
        action.performClick()
        assertEquals(title, text(box, R.id.tv_music_title))
        return box.findViewById<RecyclerView>(R.id.rv_music_local)
    }

    /** Uploads the device's songs to my list from the cloud list's 上传本地歌曲; each leaves the device's list once in my list. */
    private fun uploadSongs(ownerId: String, box: View, vararg songs: String) {
        waitUntil { box.findViewById<View>(R.id.tv_music_upload).visibility == View.VISIBLE }
        val local = deviceSongs(box, box.findViewById(R.id.tv_music_upload), "上传音乐")
        for (song in songs) {
            waitUntil { song in names(local) }
            row(local, song).findViewById<View>(R.id.music_button_ll).performClick()
            waitUntil { song !in names(local) }
        }
        assertEquals(songs.map { it.substringBefore('-') }, LocalServer.music.list(ownerId).map { it.song.musicName })
    }

    @Test
    fun aSongOfTheDeviceIsUploadedToMyList() {
        val song = deviceSong("sea", "Sea Wind", "Zhou")
        val (ownerId, room) = ownRoom("13800000951")
        val box = openMusicBox(room)
        assertEquals(View.VISIBLE, box.findViewById<View>(R.id.tv_music_empty).visibility)
        uploadSongs(ownerId, box, "Sea Wind-Zhou")
        assertArrayEquals(song.readBytes(), LocalServer.music.file(FileMd5Util.getFileMd5(song)!!))

        // Back from the device's songs (返回), my list has it.
        box.findViewById<View>(R.id.tv_music_local_back).performClick()
        waitUntil { names(box.findViewById(R.id.rv_my_music)) == listOf("Sea Wind-Zhou") }
        assertEquals(View.GONE, box.findViewById<View>(R.id.tv_music_empty).visibility)
    }

    @Test
    fun aSearchFindsAHotSongThatDownloadsIntoTheBox() {
        val room = ownRoom("13800000952").second
        val box = openMusicBox(room)
        box.findViewById<View>(R.id.tv_music_search_placeholder).performClick()
        val found = box.findViewById<RecyclerView>(R.id.rv_hot_music)
        waitUntil { names(found) == listOf("Morning Light-Lin", "River Song-Chen", "Night Train-Wang") }
        assertEquals("热门音乐", text(box, R.id.tv_music_search_hint))

        val search = box.findViewById<EditText>(R.id.et_music_search)
        search.setText("Chen")
        assertEquals(View.VISIBLE, box.findViewById<View>(R.id.tv_music_search).visibility)
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { names(found) == listOf("River Song-Chen") }
        assertEquals("搜索结果", text(box, R.id.tv_music_search_hint))
        assertEquals(View.GONE, box.findViewById<View>(R.id.ll_music_header).visibility)

        // The found song's button downloads it into the box.
        row(found, "River Song-Chen").findViewById<View>(R.id.music_button_ll).performClick()
        waitUntil { button(found, "River Song-Chen").getStatus() == MusicButton.MusicStatus.STATUS_LOADED }

        // Back leaves the search; the box's tab has the song.
        (room.supportFragmentManager.findFragmentByTag("RoomMusicBoxDialog") as DialogFragment).requireDialog()
            .dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals(View.GONE, found.visibility)
        assertEquals(View.VISIBLE, box.findViewById<View>(R.id.ll_music_header).visibility)
        box.findViewById<View>(R.id.ll_music_tab_import).performClick()
        val inBox = box.findViewById<RecyclerView>(R.id.rv_music_box)
        waitUntil { names(inBox, R.id.music_box_name) == listOf("River Song") }

        // An emptied search shows the hot songs again.
        search.setText("")
        box.findViewById<View>(R.id.tv_music_search_placeholder).performClick()
        waitUntil { names(found).size == 3 }
    }

    @Test
    fun aSongOfTheDeviceIsImportedIntoTheBoxAndPlays() {
        val song = deviceSong("lake", "Lake", "Li")
        val box = openMusicBox(ownRoom("13800000953").second)
        box.findViewById<View>(R.id.ll_music_tab_import).performClick()
        val local = deviceSongs(box, box.findViewById(R.id.iv_music_action), "本地音乐")
        waitUntil { names(local) == listOf("Lake-Li") }
        row(local, "Lake-Li").findViewById<View>(R.id.music_button_ll).performClick()
        waitUntil { button(local, "Lake-Li").getStatus() == MusicButton.MusicStatus.STATUS_ADDED }

        box.findViewById<View>(R.id.tv_music_local_back).performClick()
        val inBox = box.findViewById<RecyclerView>(R.id.rv_music_box)
        waitUntil { names(inBox, R.id.music_box_name) == listOf("Lake-Li") }
        row(inBox, "Lake-Li", R.id.music_box_name).performClick()
        val player = ZegoExpressEngine.getEngine().createMediaPlayer()
        waitUntil { player.currentState == ZegoMediaPlayerState.PLAYING }
        assertEquals(song.path, player.resource)
        waitUntil { text(box, R.id.tv_music_name) == "Lake" }

        // It is on the play list; the player's button pauses it.
        box.findViewById<View>(R.id.tv_music_play_list).performClick()
        waitUntil { names(box.findViewById(R.id.rv_music_play_list), R.id.music_play_name) == listOf("Lake") }
        box.findViewById<View>(R.id.iv_music_play).performClick()
        waitUntil { player.currentState == ZegoMediaPlayerState.PAUSING }
    }

    @Test
    fun theBoxAndItsPlayListLetSongsGo() {
        deviceSong("lake", "Lake", "Li")
        val box = openMusicBox(ownRoom("13800000955").second)
        box.findViewById<View>(R.id.ll_music_tab_import).performClick()
        val local = deviceSongs(box, box.findViewById(R.id.iv_music_action), "本地音乐")
        waitUntil { names(local) == listOf("Lake-Li") }
        row(local, "Lake-Li").findViewById<View>(R.id.music_button_ll).performClick()
        box.findViewById<View>(R.id.tv_music_local_back).performClick()
        val inBox = box.findViewById<RecyclerView>(R.id.rv_music_box)
        waitUntil { inBox.childCount == 1 }

        // Its add button puts it on the play list, once, without playing it.
        row(inBox, "Lake-Li", R.id.music_box_name).findViewById<View>(R.id.music_box_add).performClick()
        waitUntil { row(inBox, "Lake-Li", R.id.music_box_name).findViewById<View>(R.id.music_box_add).tag == true }
        row(inBox, "Lake-Li", R.id.music_box_name).findViewById<View>(R.id.music_box_add).performClick()
        assertEquals(1, MusicBoxService.instance.musicInfoList.size)
        assertEquals("", MusicBoxService.instance.filePath)

        // The play list's menu takes it off the list; back shows the box.
        box.findViewById<View>(R.id.tv_music_play_list).performClick()
        val playList = box.findViewById<RecyclerView>(R.id.rv_music_play_list)
        waitUntil { playList.childCount == 1 }
        playList.getChildAt(0).findViewById<View>(R.id.music_play_more).performClick()
        playList.getChildAt(0).findViewById<View>(R.id.music_play_delete).performClick()
        assertEquals(View.VISIBLE, box.findViewById<View>(R.id.ll_music_play_list_empty).visibility)
        assertEquals(0, MusicBoxService.instance.musicInfoList.size)
        box.findViewById<View>(R.id.tv_music_back).performClick()
        assertEquals(View.VISIBLE, box.findViewById<View>(R.id.ll_music_tabs).visibility)

        // Deleted from the box (its dialog's 确定), the device's song can be imported again.
        row(inBox, "Lake-Li", R.id.music_box_name).findViewById<View>(R.id.music_box_delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.button_cancel).performClick()
        waitUntil { inBox.childCount == 0 }
        deviceSongs(box, box.findViewById(R.id.iv_music_action), "本地音乐")
        waitUntil { "Lake-Li" in names(local) && button(local, "Lake-Li").getStatus() == MusicButton.MusicStatus.STATUS_UNADD }
    }

    @Test
    fun mySongsDownloadAndPlayAndAreDeleted() {
        deviceSong("morning", "Dawn", "Lin")
        deviceSong("night", "Dusk", "Wang")
        val (ownerId, room) = ownRoom("13800000954")
        var box = openMusicBox(room)
        uploadSongs(ownerId, box, "Dawn-Lin", "Dusk-Wang")
        box.findViewById<View>(R.id.tv_music_fold).performClick()
        box = openMusicBox(room)
        val mine = box.findViewById<RecyclerView>(R.id.rv_my_music)
        waitUntil { names(mine) == listOf("Dawn-Lin", "Dusk-Wang") }

        // A song of my list is downloaded first (its button shows it can be played), then played into the room's voice.
        // My list, loaded again by the box's pull, answers while it downloads (the main looper holds both): it stays downloaded.
        assertEquals(MusicButton.MusicStatus.STATUS_LOAD, button(mine, "Dawn-Lin").getStatus())
        MusicRefreshListener(room.supportFragmentManager.findFragmentByTag("RoomMusicBoxDialog") as RoomMusicBoxDialog).onRefresh()
        Thread.sleep(300)
        button(mine, "Dawn-Lin").performClick()
        Thread.sleep(300)
        waitUntil { button(mine, "Dawn-Lin").getStatus() == MusicButton.MusicStatus.STATUS_PAUSE }
        button(mine, "Dawn-Lin").performClick()
        val player = ZegoExpressEngine.getEngine().createMediaPlayer()
        waitUntil { player.currentState == ZegoMediaPlayerState.PLAYING }
        assertEquals(1_200_000L, File(player.resource).length())
        assertEquals(MusicButton.MusicStatus.STATUS_PLAY, button(mine, "Dawn-Lin").getStatus())
        // A tap on its row pauses it, a second one plays it on.
        row(mine, "Dawn-Lin").performClick()
        waitUntil { player.currentState == ZegoMediaPlayerState.PAUSING }
        row(mine, "Dawn-Lin").performClick()
        waitUntil { player.currentState == ZegoMediaPlayerState.PLAYING }

        // Deleted on another device meanwhile: the server's answer is shown and the list stays.
        LocalServer.music.list(ownerId).removeIf { it.song.musicName == "Dawn" }
        row(mine, "Dawn-Lin").performLongClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.button_cancel).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "歌曲不存在" }
        assertEquals(2, mine.childCount)

        Thread.sleep(ClickThrottle.INTERVAL_MS)
        row(mine, "Dusk-Wang").performLongClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.button_cancel).performClick()
        waitUntil { mine.childCount == 0 }
        assertEquals(emptyList<Any>(), LocalServer.music.list(ownerId))
    }
}
