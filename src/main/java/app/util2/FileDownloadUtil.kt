/*
 * Downloads a URL into a file under cachePath, named by UrlHelper.fileName, and returns an
 * existing file of that name without fetching. The request runs synchronously through OkHttpUtils
 * execute, so it blocks the calling thread. The result is the file on success, and null on a blank
 * URL, a non-success response or a write error.
 */
package app.util2

import app.context.UrlHelper
import app.logging.LoggerDelegate
import com.zhy.http.okhttp.OkHttpUtils
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

object FileDownloadUtil {

    const val TAG = "MyDownLoadUtil"

    /**
     * 下载
     */
    fun download(fileUrl: String, cachePath: String): File? {
        if (fileUrl.isBlank()) {
            LoggerDelegate.error(TAG, "无效的URL")
        } else {
            val file = File(cachePath, UrlHelper.fileName(fileUrl))
            if (file.exists()) {
                LoggerDelegate.info(TAG, "文件已缓存")
                return file
            }
            val response = OkHttpUtils.get().url(fileUrl).build().execute()
            if (response.isSuccessful) {
                val buf = ByteArray(2048)
                var len = -1
                var inputStream: InputStream? = null
                var outputStream: FileOutputStream? = null
                try {
                    inputStream = response.body!!.byteStream()
                    outputStream = file.outputStream()
                    // Copies in 2048-byte chunks. read returns -1 at end of stream, and len keeps
                    // the count from the last read so write takes only those bytes.
                    while (inputStream.read(buf).also { len = it } != -1) {
                        outputStream.write(buf, 0, len)
                    }
                    outputStream.flush()
                    LoggerDelegate.error(TAG, "文件保存成功")
                    return file
                } catch (e: Exception) {
                    e.printStackTrace()
                    LoggerDelegate.error(TAG, "文件保存出错")
                    // Removes the partly written file so that a later call's existence check does
                    // not return it as cached.
                    file.delete()
                } finally {
                    try {
                        response.body?.close()
                        inputStream?.close()
                        outputStream?.close()
                    } catch (e: Exception) {
                        //ignore
                    }
                }
            } else {
                response.body?.close()
                LoggerDelegate.error(TAG, "文件下载出错")
            }
        }
        return null
    }
}
