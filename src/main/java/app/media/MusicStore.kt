/*
 * Keeps the local music library, the upload records and the play list as Gson JSON arrays in
 * preferences, and mirrors known MD5s in memory so that scan results can be flagged. Each write
 * reads the whole stored list, changes it and writes it back, with no locking between callers.
 * getNewMusicList first migrates old-format data, then drops entries whose file is gone and fills
 * importedMd5s. startScan loads uploadedMd5s and then starts a thread. The recursive scan computes
 * MD5s, skips content it has already seen, reads the tags, marks songs as imported or uploaded,
 * and posts each song to the main thread.
 */
package app.media

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.config2.AppConfig
import app.music.dialog.MusicViewModelHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel
import java.io.File

/**
 * 音乐存储操作工具类
 *
 * 提供歌单、上传记录、导入记录、扫描等 SharedPreferences 操作
 */

val oldMusicKey = "MusicData"
/**
 * The old key holds the old-format list, which migrateOldMusicData empties after copying it; the
 * new key holds the current MyMusicBean array; the other two hold string arrays.
 */
val newMusicKey = "NewMusicData"
val uploadMusicKey = "upLoadMusicKey"
val playListKey = "playListMusicKey"

/**
 * A single Gson instance serves every read and write in this file.
 */
private val gson = Gson()

/** 已导入/已上传的音乐MD5 */
var importedMd5s: MutableSet<String> = LinkedHashSet()
/**
 * uploadedMd5s is replaced wholesale by loadUploadedMd5s and grows in addUploadedMd5; the scan
 * only reads these sets to set the impor and upLoadType flags.
 */
var uploadedMd5s: MutableSet<String> = LinkedHashSet()

/**
 * startScan sets isScanning, and a later call does nothing while it stays true; musicCount rises
 * once for each song passed to addLocalMusic or addLocalMusics, whether or not saving succeeds.
 */
var isScanning = false
var musicCount = 0

// ─────────────────────────────────────────────
// 上传记录管理
// ─────────────────────────────────────────────

fun addUploadedMd5(context: Context, md5: String): Boolean {
    // An empty MD5 is rejected before preferences are touched.
    if (TextUtils.isEmpty(md5)) return false
    val upLoadStr = PrefsUtil.getValue(context, uploadMusicKey, "") as String
    return try {
        if (!TextUtils.isEmpty(upLoadStr)) {
            // The MD5 is appended without a duplicate check, so the stored array can repeat a
            // value that the in-memory set holds once.
            val musicList = gson.fromJson<ArrayList<String>>(upLoadStr, object : TypeToken<ArrayList<String>>() {}.type)
            musicList.add(md5)
            PrefsUtil.putValue(context, uploadMusicKey, gson.toJson(musicList))
        } else {
            val list = arrayListOf(md5)
            PrefsUtil.putValue(context, uploadMusicKey, gson.toJson(list))
        }
        // The set is updated only after the write; a parse exception returns false and leaves the
        // set unchanged.
        uploadedMd5s.add(md5)
        true
    } catch (e: Exception) {
        false
    }
}

/**
 * 从 SP 加载已上传的 MD5 列表
 */
fun loadUploadedMd5s(context: Context) {
    val upLoadStr = PrefsUtil.getValue(context, uploadMusicKey, "") as String
    // An empty stored string leaves the current set untouched instead of clearing it.
    if (!TextUtils.isEmpty(upLoadStr)) {
        val set = gson.fromJson<ArrayList<String>>(upLoadStr, object : TypeToken<ArrayList<String>>() {}.type)
        uploadedMd5s.clear()
        uploadedMd5s.addAll(set)
    }
}

// ─────────────────────────────────────────────
// 新音乐列表管理
// ─────────────────────────────────────────────

fun getNewMusicList(context: Context): MutableList<MusicViewModel.MyMusicBean> {
    // The migration runs first, so entries copied from the old key are included in the list read
    // next.
    migrateOldMusicData(context)

    val newMusicStr = PrefsUtil.getValue(context, newMusicKey, "") as String
    val musicList: MutableList<MusicViewModel.MyMusicBean> = if (newMusicStr != "") {
        gson.fromJson(newMusicStr, object : TypeToken<ArrayList<MusicViewModel.MyMusicBean>>() {}.type)
    } else {
        mutableListOf()
    }
    // 移除文件已不存在的记录
    for (i in musicList.size - 1 downTo 0) {
        if (!File(musicList[i].path).exists()) {
            // The missing entry is also passed to the view model's removeMusic before it is
            // dropped from the returned list.
            MusicViewModelHolder.getViewModel().removeMusic(context, musicList[i])
            musicList.removeAt(i)
        } else {
            // Entries whose file exists locally are marked Finish.
            musicList[i].downloadState = MusicViewModel.MusicNetStateType.Finish
            // 记录已导入的 MD5
            if (!TextUtils.isEmpty(musicList[i].md5)) {
                importedMd5s.add(musicList[i].md5)
            }
        }
    }
    // Pruning changes only the returned list; the stored JSON is not rewritten here.
    return musicList
}

/**
 * 将旧版 MusicData 迁移到 NewMusicData
 */
private fun migrateOldMusicData(context: Context) {
    val oldMusicStr = PrefsUtil.getValue(context, oldMusicKey, "") as String
    // Both an empty string and "[]" mean there is nothing to migrate.
    if (!TextUtils.isEmpty(oldMusicStr) && oldMusicStr != "[]") {
        val musicList = gson.fromJson<ArrayList<MusicViewModel.OldMusicInfo>>(
            oldMusicStr,
            object : TypeToken<ArrayList<MusicViewModel.OldMusicInfo>>() {}.type
        )
        val userMusicInfos = musicList.map {
            MusicViewModel.MyMusicBean().apply {
                id = it.id
                musicName = it.title
                // An old entry with id 0 is treated as a local file, so its url becomes path; any
                // other id keeps it as url.
                if (it.id == 0) path = it.url else url = it.url
                singer = it.singer ?: ""
                size = it.size ?: 0L
            }
        }.map { addNewMusic(context, it) }
        // Clearing the old key makes later calls skip the migration.
        PrefsUtil.putValue(context, oldMusicKey, "")
    }
}

// ─────────────────────────────────────────────
// 缓存文件夹
// ─────────────────────────────────────────────

fun getParentFile(context: Context): File? {
    // Falls back to the internal cache directory when no external cache is available.
    var cacheDir: File? = context.externalCacheDir
    if (cacheDir == null) {
        cacheDir = context.cacheDir
    }
    return cacheDir
}

// ─────────────────────────────────────────────
// 播放列表管理
// ─────────────────────────────────────────────

val playList: MutableList<String>
    get() {
        // Every access parses the stored JSON again and returns a new list, so changes count only
        // once they are written back, as addPlayPath and removePlayPath do.
        val json = PrefsUtil.getValue(AppConfig.context, playListKey, "") as String
        return if (!TextUtils.isEmpty(json)) {
            gson.fromJson(json, object : TypeToken<MutableList<String>>() {}.type)
        } else {
            mutableListOf()
        }
    }

fun addPlayPath(path: String): Boolean {
    return try {
        val list = playList
        // The path is appended even if it is already present.
        list.add(path)
        PrefsUtil.putValue(AppConfig.context, playListKey, gson.toJson(list))
        true
    } catch (itemLightbox: Exception) {
        itemLightbox.printStackTrace()
        false
    }
}

fun removePlayPath(path: String): Boolean {
    return try {
        val list = playList
        // Only the first matching path is removed; a path that isn't found returns false without a
        // write.
        if (list.contains(path)) {
            list.remove(path)
            PrefsUtil.putValue(AppConfig.context, playListKey, gson.toJson(list))
            true
        } else {
            false
        }
    } catch (itemLightbox: Exception) {
        itemLightbox.printStackTrace()
        false
    }
}

// ─────────────────────────────────────────────
// 本地音乐扫描
// ─────────────────────────────────────────────

internal fun scanDirectory(
    context: Context,
    localMusic: ArrayList<MusicViewModel.LocalMusicInfoBean>,
    dir: File,
    scanMusicCallBack: ScanCallback,
    mdList: MutableSet<String>
) {
    scanFilesRecursive(context, localMusic, dir, scanMusicCallBack, mdList)
}

private fun scanFilesRecursive(
    context: Context,
    localMusic: ArrayList<MusicViewModel.LocalMusicInfoBean>,
    dir: File,
    scanMusicCallBack: ScanCallback,
    mdList: MutableSet<String>
) {
    // listFiles gives null for a non-directory or an unreadable one, which ends this branch.
    val files = dir.listFiles() ?: return

    // 先处理当前目录下的 MP3 文件
    for (file in files) {
        if (!file.exists()) return

        // Only .mp3 files larger than 1 MiB (1,048,576 bytes) are read, so a 900 KB file is
        // skipped.
        if (file.name.lowercase().endsWith(".mp3") && file.length() > 1024 * 1024) {
            val fileMD5 = FileMd5Util.getFileMd5(file)
            if (fileMD5 != null) {
                // mdList is shared across the whole recursion, so the same content found in two
                // folders is reported once.
                if (mdList.contains(fileMD5)) continue

                val music = MusicViewModel.LocalMusicInfoBean()
                music.path = file.path
                music.localFileMD5 = FileMd5Util.getFileMd5(file) ?: return

                val mmr = MediaMetadataRetriever()
                try {
                    music.size = file.length()
                    mmr.setDataSource(file.path)
                    music.title = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)
                    music.album = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM)
                    music.singer = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST)
                    val duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    // The duration tag is in milliseconds as text; it is parsed to Long, or 0 when
                    // absent.
                    music.duration = if (!TextUtils.isEmpty(duration)) duration.toLong() else 0L
                } catch (_: Exception) {
                    if (TextUtils.isEmpty(music.title) && file.name.length > 4) {
                        // If reading the tags throws and no title was set, the file name minus its
                        // last four characters is used, so "song.mp3" becomes "song".
                        music.title = file.name.substring(0, file.name.length - 4)
                    }
                } finally {
                    // The retriever is released whether or not reading the tags succeeded.
                    mmr.release()
                }

                // 检查是否已导入
                if (importedMd5s.contains(music.localFileMD5)) {
                    music.impor = true
                }
                // 检查是否已上传
                if (uploadedMd5s.contains(music.localFileMD5)) {
                    music.upLoadType = MusicViewModel.MusicNetStateType.Finish
                }
                // The MD5 is recorded before posting, so later copies found in the same scan are
                // skipped.
                mdList.add(music.localFileMD5)
                // localMusic is the list the box shows: the song joins it on the main thread, where the list reads it.
                Handler(Looper.getMainLooper()).post { localMusic.add(music) }

                // One ClearActivityTask carrying the callback is posted for every song found.
                Handler(Looper.getMainLooper()).post(ClearActivityTask(scanMusicCallBack))
            } else {
                return
            }
        }
    }

    // 再递归扫描子目录
    for (file in files) {
        // Subdirectories are visited only after the current folder's files, so songs in the
        // current folder are reported first.
        val absPath = file.absolutePath
        // Under the shared Android folder, only the app's own cache "music" folder is scanned,
        // instead of descending into each entry.
        if (absPath.startsWith("/storage/emulated/0/Android") && !file.absolutePath.startsWith(getParentFile(context)!!.absolutePath)) {
            val dirFile = File(getParentFile(context)!!.path + "/music")
            if (dirFile.exists()) {
                scanFilesRecursive(context, localMusic, dirFile, scanMusicCallBack, mdList)
            }
            continue
        }
        // Under this top-level folder, only two fixed subfolders are scanned, each only if it
        // exists.
        if (absPath.startsWith("/storage/emulated/0/tencent") && !file.absolutePath.startsWith(Environment.getExternalStorageDirectory().toString() + "/tencent/")) {
            var dirFile = File(Environment.getExternalStorageDirectory().toString() + "/tencent/QQfile_recv")
            if (dirFile.exists()) {
                scanFilesRecursive(context, localMusic, dirFile, scanMusicCallBack, mdList)
            }
            dirFile = File(Environment.getExternalStorageDirectory().toString() + "/tencent/MicroMsg/Download")
            if (dirFile.exists()) {
                scanFilesRecursive(context, localMusic, dirFile, scanMusicCallBack, mdList)
            }
            continue
        }
        // Any remaining directory is recursed into; plain files are ignored in this pass.
        if (file.isDirectory) {
            scanFilesRecursive(context, localMusic, file, scanMusicCallBack, mdList)
        }
    }
}

// ─────────────────────────────────────────────
// CRUD
// ─────────────────────────────────────────────

fun removeNewMusic(context: Context, musicInfo: MusicViewModel.MyMusicBean): Boolean {
    val newMusicStr = PrefsUtil.getValue(context, newMusicKey, "") as String
    return if (newMusicStr != "") {
        val list: MutableList<MusicViewModel.MyMusicBean> = gson.fromJson(newMusicStr, object : TypeToken<ArrayList<MusicViewModel.MyMusicBean>>() {}.type)
        // The first entry is removed that matches by md5, path or url, each test applying only
        // when that field of musicInfo is non-empty; its md5 also leaves importedMd5s.
        list.firstOrNull {
            (!TextUtils.isEmpty(musicInfo.md5) && it.md5 == musicInfo.md5)
                    || (!TextUtils.isEmpty(musicInfo.path) && it.path == musicInfo.path)
                    || (!TextUtils.isEmpty(musicInfo.url) && it.url == musicInfo.url)
        }?.let {
            list.remove(it)
            importedMd5s.remove(it.md5)
        }
        // The list is written back even when nothing matched, so the result is true whenever
        // stored data existed.
        PrefsUtil.putValue(context, newMusicKey, gson.toJson(list))
        true
    } else {
        false
    }
}

fun addLocalMusics(context: Context, musicInfos: List<MusicViewModel.LocalMusicInfoBean>): Boolean {
    val newMusicStr = PrefsUtil.getValue(context, newMusicKey, "") as String
    return try {
        // Both branches convert and append the same way; they differ only in whether they start
        // from the stored list or an empty one.
        if (newMusicStr != "") {
            val list: ArrayList<MusicViewModel.MyMusicBean> = gson.fromJson(
                newMusicStr,
                object : TypeToken<ArrayList<MusicViewModel.MyMusicBean>>() {}.type
            )
            musicInfos.forEach { music ->
                musicCount += 1
                val userMusic = MusicViewModelHolder.getViewModel().toMyMusicBean(music)
                list.add(userMusic)
                if (!TextUtils.isEmpty(music.localFileMD5)) {
                    importedMd5s.add(music.localFileMD5)
                }
            }
            PrefsUtil.putValue(context, newMusicKey, gson.toJson(list))
            true
        } else {
            val list = ArrayList<MusicViewModel.MyMusicBean>()
            musicInfos.forEach { music ->
                musicCount += 1
                val userMusic = MusicViewModelHolder.getViewModel().toMyMusicBean(music)
                list.add(userMusic)
                if (!TextUtils.isEmpty(music.localFileMD5)) {
                    importedMd5s.add(music.localFileMD5)
                }
            }
            PrefsUtil.putValue(context, newMusicKey, gson.toJson(list))
            true
        }
    } catch (itemLightbox: Exception) {
        false
    }
}

/**
 * 启动本地音乐扫描
 *
 * 扫描前先加载上传记录缓存
 */
fun startScan(context: Context, scanMusicCallBack: ScanCallback) {
    // Without WRITE_EXTERNAL_STORAGE granted, only a toast is shown and no scan starts.
    if (ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        if (!isScanning) {
            isScanning = true
            // 预加载已上传记录
            loadUploadedMd5s(context)
            Thread(
                CacheClearTask(
                    context,
                    scanMusicCallBack
                )
            ).start()
        }
    } else {
        Toast.makeText(context, "检测到您并未授权查询存储的权限", Toast.LENGTH_SHORT).show()
    }
}

fun addLocalMusic(context: Context, musicInfo: MusicViewModel.LocalMusicInfoBean): Boolean {
    // The count rises even if addNewMusic then fails.
    musicCount++
    return addNewMusic(context, MusicViewModelHolder.getViewModel().toMyMusicBean(musicInfo))
}

fun addNewMusic(context: Context, musicInfo: MusicViewModel.MyMusicBean): Boolean {
    val newMusicStr = PrefsUtil.getValue(context, newMusicKey, "") as String
    return try {
        if (newMusicStr != "") {
            val list: ArrayList<MusicViewModel.MyMusicBean> = gson.fromJson(newMusicStr, object : TypeToken<ArrayList<MusicViewModel.MyMusicBean>>() {}.type)
            list.add(musicInfo)
            PrefsUtil.putValue(context, newMusicKey, gson.toJson(list))
            // The MD5 joins importedMd5s only after a successful write; an exception returns false
            // before this point.
            if (!TextUtils.isEmpty(musicInfo.md5)) {
                importedMd5s.add(musicInfo.md5)
            }
            true
        } else {
            val list = ArrayList<MusicViewModel.MyMusicBean>()
            list.add(musicInfo)
            PrefsUtil.putValue(context, newMusicKey, gson.toJson(list))
            if (!TextUtils.isEmpty(musicInfo.md5)) {
                importedMd5s.add(musicInfo.md5)
            }
            true
        }
    } catch (itemLightbox: Exception) {
        false
    }
}
