/*
 * Blocking HTTP GET and POST helpers that return the response body as a string, or null if any
 * exception is thrown. The async variants wrap work in an AsyncRunnable and pass it to execute.
 * There, AsyncTaskRunnable calls run() on a pool thread and then posts post() to the main looper,
 * so listeners are reached from post(). The pool and the main-thread Handler are created lazily on
 * first use and kept in public mutable fields.
 */
package app.channel

import android.os.Handler
import android.os.Looper
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object AsyncHttpUtil {

    var mExecutor: ThreadPoolExecutor? = null

    var mMainHandler: Handler? = null

    /**
     * Copies 1024-byte chunks until read returns -1, then decodes with the platform default
     * charset; an empty stream gives "".
     */
    private fun readStream(stream: InputStream): String {
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        while (true) {
            val length = stream.read(buffer)
            if (length == -1) {
                break
            }
            out.write(buffer, 0, length)
        }
        return out.toString()
    }

    /**
     * 3 core threads. Extra threads up to 8 start only once the 100-slot queue is full, and they
     * die after 10 s idle. Beyond that, the default policy makes execute throw
     * RejectedExecutionException.
     */
    private fun getExecutor(): ThreadPoolExecutor {
        if (mExecutor == null) {
            mExecutor = ThreadPoolExecutor(
                3, 8,
                10L, TimeUnit.SECONDS,
                LinkedBlockingQueue(100)
            )
        }
        return mExecutor!!
    }

    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    internal fun getMainHandler(): Handler {
        if (mMainHandler == null) {
            mMainHandler = Handler(Looper.getMainLooper())
        }
        return mMainHandler!!
    }

    fun postDelayed(runnable: Runnable, delay: Int) {
        getMainHandler().postDelayed(runnable, delay.toLong())
    }

    /**
     * Status codes of 400 and above make getInputStream throw, which lands in the catch block and
     * returns null. The connect timeout is 5000 ms.
     */
    fun httpPost(url: String?, body: ByteArray): String? {
        var result: String? = null
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.useCaches = false
            connection.doOutput = true
            connection.doInput = true
            connection.connectTimeout = 5000
            connection.requestMethod = "POST"
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.setRequestProperty("Content-Length", Integer.toString(body.size))
            val outputStream = connection.getOutputStream()
            outputStream.write(body)
            // Reading the input stream sends the written body and waits for the response.
            val inputStream = connection.inputStream
            result = readStream(inputStream)
            outputStream.close()
            inputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    fun httpGet(url: String?): String? {
        var result: String? = null
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.useCaches = false
            connection.connectTimeout = 5000
            connection.requestMethod = "GET"
            val inputStream = connection.inputStream
            result = readStream(inputStream)
            connection.inputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    fun post(runnable: Runnable) {
        getMainHandler().post(runnable)
    }

    fun httpGetAsync(url: String?, listener: HttpResponseListener?) {
        execute(HttpGetAsyncTask(url, listener))
    }

    /**
     * Retrying is delegated to RetryDownloadCallback, which gets the caller's listener, the retry
     * count, the URL and the interval.
     */
    fun httpGetWithRetry(url: String?, retryTimes: Int, retryInterval: Int, httpResponse: HttpResponseListener) {
        httpGetAsync(url, RetryDownloadCallback(httpResponse, retryTimes, url, retryInterval))
    }

    fun httpPostAsync(url: String?, body: ByteArray, listener: HttpResponseListener?) {
        execute(DownloadTask(url, body, listener))
    }

    fun httpPostWithRetry(url: String?, body: ByteArray, retryTimes: Int, retryInterval: Int, httpResponse: HttpResponseListener) {
        httpPostAsync(url, body, RetryDownloadCallback2(httpResponse, retryTimes, url, body, retryInterval))
    }

    fun execute(runnable: AsyncRunnable) {
        getExecutor().execute(AsyncTaskRunnable(runnable))
    }

    /**
     * run() does the background work; post() runs on the main thread after run() returns.
     */
    open class AsyncRunnable {

        open fun post() {}

        open fun run() {}
    }

    interface HttpResponseListener {

        fun onError()

        fun onSuccess(content: String?)
    }
}
