package com.weltaza.voice.Activity.RoomActivity.DialogFragment.music

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.channel.AppSession
import app.channel.ServiceLocator
import app.channel.map
import app.channel.toMusicItem
import app.media.getNewMusicList
import app.media.getParentFile
import app.media.removeNewMusic
import app.music.dialog.HotMusicError
import app.music.dialog.HotMusicSuccess
import app.music.dialog.LocalMusicListener
import app.music.dialog.MusicDownloadListener2
import app.music.dialog.MusicUploadCallback
import app.music.dialog.MyMusicError
import app.music.dialog.MyMusicSuccess
import app.music.dialog.UploadMusicTask
import app.util3.ToastUtils
import com.garlerix.model.MusicBean
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * The room music box's state shared through MusicViewModelHolder: whether its small frame shows
 * (SearchActivity hides it), my cloud list (rest/music/mine), the hot list or a search
 * (rest/music/hot_music), the box (songs on the device to play, MusicStore), the downloads that
 * bring listed songs into the box, and the device's songs (MusicStore's scan) with their uploads.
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
        var ctime = ""
    }

    class MyMusicBean : NetMusic()

    class HotMusicBean : NetMusic() {
        var creator = ""
        var hot = 0
        var verify = 0
        var suffixName = ""
        var fileName = ""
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

    /** What an upload of a song of the device tells (MusicUploadCallback); LocalMusicListener takes it. */
    interface LocalMusicCallback {
        fun onMusicSaved(context: Context, path: String, localMusicInfoBean: LocalMusicInfoBean)
        fun refresh()
        fun onMusicError(path: String, text: String)
        fun addUploaded(context: Context, path: String, musicInfo: LocalMusicInfoBean) = onMusicSaved(context, path, musicInfo)
        fun showError(path: String, text: String) = onMusicError(path, text)
    }

    /** What a download of a listed song tells (chooseMusic); MusicDownloadListener2 takes it. */
    interface MusicDownloadCallback {
        fun onDownloadError(text: String)
        fun onDownloadFinished(context: Context, url: String, musicBean: NetMusic, path: String)
        fun onDownloadProgress(progress: Int)
    }

    val myMusicList = mutableListOf<MyMusicBean>()
    /** The hot list, or the results of a search (getSearchResults): the box's search panel shows one or the other. */
    val hotMusicList = mutableListOf<HotMusicBean>()
    /** The device's songs, filled by MusicStore's scan. */
    val musicList = ArrayList<LocalMusicInfoBean>()
    val scannedLocalMusics get() = musicList
    /** The device's songs being uploaded (MusicListAdapter), and their uploads by path. */
    val downloadingList = mutableListOf<LocalMusicInfoBean>()
    val localMusics get() = downloadingList
    val localMusicList get() = downloadingList
    val pendingLocalPaths = HashMap<String, UploadMusicTask>()
    /** The box: songs on the device to play, imported or downloaded, as MusicStore keeps them. */
    val downloadedMusicList = mutableListOf<MyMusicBean>()
    val musicBoxList get() = downloadedMusicList
    /** Songs downloading, and their calls by url. */
    val netMusicQueue = mutableListOf<NetMusic>()
    val downloadingUrls = HashMap<String, Call>()
    /** My list and the box loaded so far (onBothLoaded runs at two). */
    var loadedCount = 0
    private var searchPage = 0
    private val listeners = HashMap<String, (Boolean) -> Unit>()
    private val http = OkHttpClient()
    private val main = Handler(Looper.getMainLooper())

    /** listener hears notifyUpdate(key, reset); reset asks for the whole list again. */
    fun setUpdateListener(key: String, listener: ((Boolean) -> Unit)?) {
        if (listener == null) listeners.remove(key) else listeners[key] = listener
    }

    fun notifyUpdate(key: String, reset: Boolean) {
        listeners[key]?.invoke(reset)
    }

    fun showMessage(text: String) = ToastUtils.showShort(text)

    /** Reads the box from MusicStore (songs whose files are gone leave it) and marks my list's songs the box holds. */
    fun openMusicBox(context: Context) {
        downloadedMusicList.clear()
        downloadedMusicList.addAll(getNewMusicList(context))
        onBothLoaded(this)
    }

    /** Loads the box, my list and the hot list; onHotError hears a failed hot list. */
    fun loadMusic(context: Context, onHotError: (String) -> Unit = HotMusicError(this)) {
        openMusicBox(context)
        loadMyMusic()
        loadMusicList(defaultKeyword(), true, onHotError)
    }

    fun loadMyMusic() {
        loadedCount = 1
        ServiceLocator.getMusicApi().getMusicList({ MyMusicSuccess(this)(it.map(MusicBean::toMusicItem)) }, MyMusicError(this))
    }

    /** Loads the hot list (keyword defaultKeyword()) or the songs that match keyword into hotMusicList; reset starts from the first page. */
    fun loadMusicList(keyword: String, reset: Boolean, onError: (String) -> Unit = HotMusicError(this)) {
        if (reset) searchPage = 0
        ServiceLocator.getMusicApi().searchMusic(keyword, { HotMusicSuccess(this)(it.map(MusicBean::toMusicItem)) }, onError)
    }

    /** Loads the hot list (type hotListType()) again after it failed (HotMusicErrorCallback); a second failure is only shown. */
    fun loadHotMusic(type: MusicListType, reset: Boolean) = loadMusicList(defaultKeyword(), reset)

    fun setSearchPage(page: Int) {
        searchPage = page
    }

    fun getSearchResults() = hotMusicList

    fun getNetMusics() = netMusicQueue

    /** Downloads a listed song into the box's folder so that it can be played; MusicDownloadListener2 hears how it goes. */
    fun chooseMusic(context: Context, music: NetMusic, type: MusicListType) {
        if (music.downloadState == MusicNetStateType.Loading || music.url.isEmpty()) return
        val callback = MusicDownloadListener2(this)
        val file = File(getParentFile(context), "music/${music.md5.ifEmpty { music.id.toString() }}.mp3")
        val call = http.newCall(Request.Builder().url(music.url).build())
        music.downloadState = MusicNetStateType.Loading
        music.progress = 0
        netMusicQueue.add(music)
        downloadingUrls[music.url] = call
        callback.onDownloadProgress(0)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { failed(call, music, callback) }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    response.use {
                        if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
                        file.parentFile?.mkdirs()
                        val total = it.body!!.contentLength()
                        it.body!!.byteStream().use { input -> file.outputStream().use { out ->
                            val buffer = ByteArray(8192)
                            var done = 0L
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                out.write(buffer, 0, n)
                                done += n
                                if (total > 0) main.post { music.progress = (done * 100 / total).toInt(); callback.onDownloadProgress(music.progress) }
                            }
                        } }
                    }
                    main.post { music.path = file.path; callback.onDownloadFinished(context, music.url, music, file.path) }
                } catch (e: IOException) {
                    main.post { failed(call, music, callback) }
                }
            }
        })
    }

    private fun failed(call: Call, music: NetMusic, callback: MusicDownloadCallback) {
        music.downloadState = MusicNetStateType.UnLoad
        if (!call.isCanceled()) callback.onDownloadError("歌曲：${music.musicName} 下载失败")
        downloadingUrls.remove(music.url)
        netMusicQueue.remove(music)
    }

    fun playNetMusic(context: Context, music: NetMusic, type: MusicListType) = chooseMusic(context, music, type)

    /** Stops a download (HotMusicStopAction); the song can be downloaded again. */
    fun cancelDownload(url: String) {
        downloadingUrls[url]?.cancel()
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

    /** Takes a song out of the box (MusicBoxActionListener). */
    fun deleteMusic(context: Context, music: MyMusicBean) = removeMusic(context, music)

    /** After a song left the box: the device's copy can be imported again, a listed copy must be downloaded again. */
    fun removeRecord(music: MyMusicBean) {
        musicList.filter { it.localFileMD5 == music.md5 }.forEach { it.impor = false }
        (myMusicList + hotMusicList).filter { it.md5 == music.md5 }.forEach { it.downloadState = MusicNetStateType.UnLoad; it.path = "" }
        notifyUpdate(localKey(), true)
        notifyUpdate(myKey(), true)
    }

    /** Imports a song of the device into the box (MusicListAdapter); uploaded: it came with its upload, whose button shows it already. */
    fun addLocalMusic(context: Context, music: LocalMusicInfoBean, uploaded: Boolean) {
        if (!app.media.addLocalMusic(context, music)) return
        music.impor = true
        downloadedMusicList.add(toMyMusicBean(music))
        notifyUpdate(localKey(), !uploaded)
        notifyUpdate(myKey(), true)
    }

    /** A song of the device that is in my cloud list now leaves the device's list (LocalMusicListener). */
    fun removeLocalMusic(context: Context, music: LocalMusicInfoBean, refresh: Boolean) {
        musicList.remove(music)
        if (refresh) notifyUpdate(localKey(), true)
    }

    /** Uploads a song of the device that the server lacks (rest/upload/music), then saves it to my list; cancelUpload stops it. */
    fun downloadMusic(context: Context, file: File, md5: String?) {
        val music = downloadingList.last { it.path == file.path }
        music.upLoadType = MusicNetStateType.Loading
        music.upLoadProgress = 0
        val task = UploadMusicTask(MusicUploadCallback(music, LocalMusicListener(this), md5.orEmpty(), file, context))
        pendingLocalPaths[file.path] = task
        val account = AppSession.accountInfo()
        task.execute(account.account?.userId ?: "", account.uploadToken() ?: "", file.path)
    }

    fun cancelUpload(path: String) {
        pendingLocalPaths[path]?.cancelUpload()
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
        fun defaultKeyword() = ""
        fun hotListType() = MusicListType.HOT_MUSIC

        /**
         * My list and the box are in: a song of my list that is downloading stays the one its download fills, and a
         * song of my list that the box holds plays from the box's file.
         */
        fun onBothLoaded(viewModel: MusicViewModel) = viewModel.run {
            val downloading = netMusicQueue.filterIsInstance<MyMusicBean>()
            myMusicList.replaceAll { music -> downloading.firstOrNull { it.url == music.url } ?: music }
            myMusicList.forEach { music ->
                downloadedMusicList.firstOrNull { it.md5.isNotEmpty() && it.md5 == music.md5 }?.let {
                    music.path = it.path
                    music.downloadState = MusicNetStateType.Finish
                }
            }
            notifyUpdate(myKey(), true)
        }
        fun hotKey() = "hot"
        fun localKey() = "local"
    }
}
