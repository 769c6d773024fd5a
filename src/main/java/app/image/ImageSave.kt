/*
 * Saves a Bitmap as a quality-100 PNG into a Pictures subfolder and reports success as a Boolean.
 * saveImage picks the route by API level. Below Android 10 it writes a file directly and
 * broadcasts a media scan. From Android 10 on it inserts a MediaStore row and streams into it.
 * Both routes name the file from the same prefix plus the current time in milliseconds and take
 * their context from AppConfig.
 */
package app.image

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import app.config2.AppConfig
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

const val FOLDER_NAME = "shupyy"
const val FILE_PREFIX = "shupyy_"
const val EXTENSION_PNG = ".png"

/**
 * 通知媒体库更新
 */
fun notifyMediaScanner(file: File) {
    // A missing file is skipped, so no scan request goes out for a path that was never written.
    if (!file.exists()) return
    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
        data = Uri.parse("file://${file.absolutePath}")
    }.also {
        AppConfig.context.sendBroadcast(it)
    }
}

/**
 * 以最适合的方式保存单张图片
 */
fun saveImage(image: Bitmap): Boolean {
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        saveToPictures(image)
    } else {
        saveToMediaStore(image)
    }
}

fun saveToPictures(image: Bitmap): Boolean {
    val folder = File("${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath}${File.separator}${FOLDER_NAME}${File.separator}")
    if (!folder.exists()) {
        folder.mkdirs()
    }
    // Example: at time 12345 ms the file is shupyy_12345.png.
    val file = File(folder, "${FILE_PREFIX}${System.currentTimeMillis()}${EXTENSION_PNG}")
    var flag = false
    var bos: BufferedOutputStream? = null
    try {
        bos = BufferedOutputStream(FileOutputStream(file))
        // PNG is lossless, so the quality value has no effect; compress returns false rather than
        // throwing when encoding fails.
        flag = image.compress(Bitmap.CompressFormat.PNG, 100, bos)
        if (flag) {
            notifyMediaScanner(file)
        }
        Log.d("ImageUtil", "写入数据${if (flag) "成功" else "失败"}")
    } catch (e: IOException) {
        Log.d("ImageUtil", "写入数据失败：${e}")
        flag = false
    } finally {
        // Runs on both success and failure, so the stream is always released; close errors are
        // only logged and leave the returned flag unchanged.
        try {
            bos?.flush()
            bos?.close()
        } catch (e: IOException) {
            e.printStackTrace()
            Log.d("ImageUtil", "关闭资源失败：${e}")
        }
    }
    return flag
}

fun saveToMediaStore(image: Bitmap): Boolean {
    val contentValues = ContentValues()
    // The RELATIVE_PATH column exists only from API 29, which saveImage ensures before calling
    // this.
    contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}${File.separator}${FOLDER_NAME}${File.separator}")
    contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, "${FILE_PREFIX}${System.currentTimeMillis()}${EXTENSION_PNG}")
    contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
    contentValues.put(MediaStore.Images.Media.WIDTH, image.width)
    contentValues.put(MediaStore.Images.Media.HEIGHT, image.height)
    val resolver = AppConfig.context.contentResolver
    var flag = false
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
    if (uri == null) {
        Log.d("ImageUtil", "创建文件失败")
        flag = false
        return flag
    } else {
        Log.d("ImageUtil", "创建文件成功：${uri}")
    }
    var os: OutputStream? = null
    try {
        os = resolver.openOutputStream(uri)
        // openOutputStream can return null; the short-circuit then skips compress and reports
        // failure.
        flag = os != null && image.compress(Bitmap.CompressFormat.PNG, 100, os)
        Log.d("ImageUtil", "写入数据${if (flag) "成功" else "失败"}")
    } catch (e: Exception) {
        Log.d("ImageUtil", "写入数据失败：${e}")
        flag = false
    } finally {
        try {
            os?.flush()
            os?.close()
        } catch (e: Exception) {
            Log.d("ImageUtil", "关闭资源失败：${e}")
        }
    }
    if (!flag) {
        // Removes the row inserted above, so a failed write leaves no empty gallery entry.
        resolver.delete(uri, null, null)
    }
    return flag
}
