package com.weltaza.voice.Activity.RoomActivity.DialogFragment.music

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.channel.ServiceLocator
import app.media.removeNewMusic
import app.util3.ToastUtils
import com.garlerix.model.MusicBean
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * The room music box's state shared through MusicViewModelHolder: whether its small frame shows
 * (SearchActivity hides it), my cloud list (rest/music/mine), the hot list (rest/music/hot_music)
 * and the downloads that make a listed song playable by MusicBoxService.
 */
class MusicViewModel : ViewModel() {
    val showSmallFrame = MutableLiveData<Boolean>()

    fun setShowSmallFrame(show: Boolean) {
        showSmallFrame.value = show
    }

    enum class MusicNetStateType { UnLoad, Loading, Pause, Finish, UnUpLoad }
    enum class MusicListType { MY_MUSIC, HOT_MUSIC, SEARCH_MUSIC }
    enum class LocalStateType { ExistAndDownload, ExistAndUnDownload, UnExist }

    /** A song of the server; path is the downloaded file once downloadState is Finish. */
    open class NetMusic {
        var id = 0
        var url = ""
        var musicName = ""
        var md5 = ""
        var singer = ""
        var size = 0L
        var path = ""
        var downloadState = MusicNetStateType.UnLoad
        var progress = 0
    }

    class MyMusicBean : NetMusic()

    class HotMusicBean : NetMusic() {
        var creator = ""
    }

    /** A song of the old local store (MusicStore's "MusicData"). */
    class OldMusicInfo(val id: Int, val title: String, val url: String, val singer: String?, val size: Long?)

    /** A song file found on the device by MusicStore's scan. */
    class LocalMusicInfoBean {
        var path = ""
        var localFileMD5 = ""
        var size: Long? = null
        var title: String? = null
        var album: String? = null
        var singer: String? = null
        var duration = 0L
        var impor = false
        var upLoadType = MusicNetStateType.UnUpLoad
        var upLoadProgress = 0
    }

    val myMusicList = mutableListOf<MyMusicBean>()
    val hotMusicList = mutableListOf<HotMusicBean>()
    /** The device's songs, filled by MusicStore's scan. */
    val musicList = ArrayList<LocalMusicInfoBean>()
    private val listeners = HashMap<String, (Boolean) -> Unit>()
    private val http = OkHttpClient()

    /** listener hears notifyUpdate(key, reset); reset asks for the whole list again. */
    fun setUpdateListener(key: String, listener: ((Boolean) -> Unit)?) {
        if (listener == null) listeners.remove(key) else listeners[key] = listener
    }

    fun notifyUpdate(key: String, reset: Boolean) {
        listeners[key]?.invoke(reset)
    }

    /** Loads my list and the hot list from the server. */
    fun loadMusic(context: Context) {
        loadMyMusic()
        ServiceLocator.getMusicApi().searchMusic("", { page ->
            hotMusicList.clear()
            hotMusicList.addAll(page.records.map { fill(HotMusicBean(), it).apply { creator = it.creator ?: "未知" } })
            notifyUpdate(hotKey(), true)
        }, { ToastUtils.showShort("获取热门音乐列表失败。") })
    }

    fun loadMyMusic() {
        ServiceLocator.getMusicApi().getMusicList({ page ->
            val old = myMusicList.associateBy { it.md5 }
            myMusicList.clear()
            // A song downloaded before keeps its file and state.
            myMusicList.addAll(page.records.map { bean -> old[bean.md5]?.also { it.id = bean.id.toInt() } ?: fill(MyMusicBean(), bean) })
            notifyUpdate(myKey(), true)
        }, { ToastUtils.showShort("获取我的云歌单失败。") })
    }

    private fun <T : NetMusic> fill(music: T, bean: MusicBean): T = music.apply {
        id = bean.id.toInt()
        url = bean.path ?: ""
        musicName = bean.musicName ?: ""
        md5 = bean.md5 ?: ""
        singer = bean.singer ?: ""
        size = bean.size
        path = downloaded[md5] ?: ""
        if (path.isNotEmpty()) downloadState = MusicNetStateType.Finish
    }

    fun isInMyList(music: NetMusic) = myMusicList.any { it.md5 == music.md5 }

    /** Adds a hot song to my list: the server must know its file (rest/music/check), then it is saved as mine. */
    fun addHotMusic(music: HotMusicBean) {
        ServiceLocator.getMusicApi().getMusicByMd5(music.md5, { bean ->
            ServiceLocator.getMusicApi().saveMusic(music.md5, music.musicName, music.singer, bean.path ?: music.url, bean.size) { ok, message ->
                if (ok) loadMyMusic() else ToastUtils.showShort(message)
            }
        }, { _, message -> ToastUtils.showShort(message) })
    }

    /** md5 -> the downloaded file of the song. */
    private val downloaded = HashMap<String, String>()

    /** Downloads a song so that it can be played; its list hears each change. */
    fun chooseMusic(context: Context, music: NetMusic, type: MusicListType) {
        if (music.downloadState == MusicNetStateType.Loading || music.url.isEmpty()) return
        val key = if (type == MusicListType.MY_MUSIC) myKey() else hotKey()
        val file = File(context.cacheDir, "music/${music.md5.ifEmpty { music.id.toString() }}.mp3")
        music.downloadState = MusicNetStateType.Loading
        music.progress = 0
        notifyUpdate(key, false)
        val main = Handler(Looper.getMainLooper())
        Thread {
            val ok = try {
                http.newCall(Request.Builder().url(music.url).build()).execute().use { response ->
                    response.isSuccessful.also { if (it) { file.parentFile?.mkdirs(); file.writeBytes(response.body!!.bytes()) } }
                }
            } catch (e: Exception) {
                false
            }
            main.post {
                if (ok) {
                    music.path = file.path
                    music.progress = 100
                    music.downloadState = MusicNetStateType.Finish
                    downloaded[music.md5] = file.path
                } else {
                    music.downloadState = MusicNetStateType.UnLoad
                    ToastUtils.showShort("歌曲：${music.musicName} 下载失败")
                }
                notifyUpdate(key, false)
            }
        }.start()
    }

    /** A tap on a song that is downloading: starts its download again if it is not running. */
    fun loadMusicUrl(url: String) {
        myMusicList.firstOrNull { it.url == url && it.downloadState != MusicNetStateType.Loading }?.let {
            chooseMusic(app.config2.AppConfig.context, it, MusicListType.MY_MUSIC)
        }
    }

    /** Forgets a song of the device's local list. */
    fun removeMusic(context: Context, music: MyMusicBean) {
        removeNewMusic(context, music)
    }

    fun toMyMusicBean(local: LocalMusicInfoBean) = MyMusicBean().apply {
        musicName = local.title ?: ""
        singer = local.singer ?: ""
        md5 = local.localFileMD5
        path = local.path
        size = local.size ?: 0L
        downloadState = MusicNetStateType.Finish
    }

    companion object {
        fun myKey() = "my"
        fun hotKey() = "hot"
        fun localKey() = "local"
    }
}
