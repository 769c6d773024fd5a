/*
 * Fetches notification sounds, caches them on disk and plays them. handleMessage returns early
 * when the notify setting is off. Otherwise it parses the message and, if the sound should play,
 * posts a SoundPlayTask to a background looper. That task gets the file through obtainSoundFile
 * and calls loadSound, and SoundLoadListener plays and unloads the sample once loading ends, so
 * the blocking download runs on soundThread.
 */
package app.notify.sound

import android.media.SoundPool
import android.os.Handler
import android.os.HandlerThread
import app.channel.AppSettings
import app.context.UrlUtils
import app.logging.LogUtil
import app.notify.message.parseSound
import app.resource.storage.StorageConfigHolder
import com.umeng.message.entity.UMessage
import com.zhy.http.okhttp.OkHttpUtils
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

object SoundManager {

    const val TAG = "SoundManager"

    /**
     * A single stream means only one sound plays at a time.
     */
    private var soundPool= SoundPool.Builder().setMaxStreams(1).build()

    init {
        soundPool.setOnLoadCompleteListener(SoundLoadListener)
    }

    /**
     * Posted tasks run one by one on this thread in post order, so downloads never overlap.
     */
    private val soundThread = HandlerThread(
        "soundThread"
    ).apply {
        start()
    }

    private val handler: Handler = Handler(soundThread.looper)


    fun obtainSoundFile(url: String): File? {
        if (url.isBlank()) {
            LogUtil.error(TAG, "无效的URL")
            return null
        }
        val fileName = UrlUtils.getFileName(url)

        // The cache key is only the URL's file name, so URLs sharing a name reuse one file.
        val cachedSound = File(StorageConfigHolder.requireFileSpaceConfig().soundPath, fileName)
        if (cachedSound.exists()) {
            LogUtil.info(TAG, "响铃提示音文件已缓存")
            return cachedSound
        }

        // execute() blocks until the response arrives, so this must run off the main thread.
        val response = try {
            OkHttpUtils.get()
                .url(url)
                .build()
                .execute()
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.error(TAG, "响铃提示音文件下载出错")
            return null
        }

        if (response.isSuccessful) {
            val byte = ByteArray(2048)
            var `is`: InputStream? = null
            var os: FileOutputStream? = null
            try {
                `is` = response.body!!.byteStream()
                os = FileOutputStream(cachedSound)

                // Copies the body in 2048-byte chunks until read returns -1 at end of stream.
                while (true) {
                    val len = `is`.read(byte)
                    if (len == -1) {
                        break
                    }
                    os.write(byte, 0, len)
                }
                os.flush()
                LogUtil.error(TAG, "响铃提示音文件保存成功")
                return cachedSound
            } catch (e: Exception) {
                e.printStackTrace()
                // Removing the partial file stops a truncated download from being reused as cached
                // next time.
                cachedSound.delete()
                LogUtil.error(TAG, "响铃提示音文件保存出错")
            } finally {
                try {
                    response.body?.close()
                    `is`?.close()
                    os?.close()
                } catch (e: Exception) {
                }

            }
        } else {
            response.body?.close()
            LogUtil.error(TAG, "响铃提示音文件下载出错")
        }
        return null
    }


    fun loadSound(file: File) {
        soundPool.load(
            file.absolutePath, 1
        )
    }

    fun handleMessage(message: UMessage) {
        if (!AppSettings.isMessageNotifyOpen()) {
            // 响铃未开启
            return
        }
        val sound = parseSound(message)
        if (sound.isNeedPlay()) {
            handler.post(
                SoundPlayTask(
                    sound
                )
            )
        }
    }
}
