/*
 * Fetches an image over HTTP into memory and decodes it scaled down toward a requested size.
 * downloadBytes yields the raw bytes, then decodeSampledBitmap reads only the image bounds, asks
 * calculateInSampleSize for a whole-number shrink factor, and decodes again with that factor, so
 * the full-size bitmap is never allocated.
 */
package app.notify.message

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.math.roundToInt

/**
 * Returns null on a non-200 status or on any exception during the transfer; only failures in
 * building the URL or opening the connection escape, since those lines sit outside the try.
 */
@Throws(IOException::class)
fun downloadBytes(imageUrl: String): ByteArray? {
    val url = URL(imageUrl)
    val connection = url.openConnection() as HttpURLConnection
    connection.connectTimeout = 8000
    connection.readTimeout = 8000
    connection.requestMethod = "GET"
    var result: ByteArray? = null
    var inputStream: InputStream? = null
    var byteArrayOutputStream: ByteArrayOutputStream? = null
    try {
        if (connection.responseCode != HttpURLConnection.HTTP_OK) return null
        inputStream = connection.inputStream//获取输入流
        byteArrayOutputStream = ByteArrayOutputStream()
        val data = ByteArray(1024)//一次最多读取1024字节
        var length: Int
        length = inputStream.read(data)
        // Copies chunks until read returns -1 at end of stream; a chunk can be shorter than the
        // buffer, so only length bytes are written.
        while (length != -1) {
            byteArrayOutputStream.write(data, 0, length)
            length = inputStream.read(data)
        }
        result = byteArrayOutputStream.toByteArray()
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        connection.disconnect()
        inputStream?.close()//关闭输入流
        byteArrayOutputStream?.close()
    }
    return result
}

// 计算InSampleSize
fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
    val realWidth = options.outWidth
    val realHeight = options.outHeight
    var inSampleSize = 1
    if (realWidth > reqWidth || realHeight > reqHeight) {
        // Example: a 4000x3000 image and a 1000x1000 request give ratios 4 and 3, and the smaller
        // one, 3, is returned; an image already within both bounds keeps 1.
        val widthRatio = (realWidth / reqWidth.toFloat()).roundToInt()
        val heightRatio = (realHeight / reqHeight.toFloat()).roundToInt()
        //选择宽和高中最小的比率作为inSampleSize的值，这样可以保证最终图片的宽和高
        //一定都会大于等于目标的宽和高。
        inSampleSize = Math.min(heightRatio, widthRatio)
    }
    return inSampleSize
}

fun decodeSampledBitmap(byteArray: ByteArray,reqWidth: Int, reqHeight: Int): Bitmap {
    val options = BitmapFactory.Options()
    // The first pass fills only outWidth and outHeight without decoding pixels.
    options.inJustDecodeBounds = true
    BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size, options)
    options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
    options.inJustDecodeBounds = false
    return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size, options)
}
