/*
 * Wraps each OkHttp exchange to time it and log a one-line summary of the URL and response. When
 * the body is not content-encoded, it buffers the body, checks that the first bytes look like
 * text, parses it as JSON and pulls out code and msg. Three specific codes show a toast and
 * dismiss LoadingHelper, unless the URL matches a login path. The body is read through a clone of
 * the source buffer, so the response handed back keeps its full content. The log line is dropped
 * for URLs matching the report list in SkipUrlLists.
 */
package app.environment.map

import app.callback.LoadingHelper
import app.logging.LoggerDelegate
import app.report.type.IssueType
import app.util3.ToastUtils
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject
import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException

/** 响应信息记录 */
class ResponseLogInterceptor : Interceptor {

    companion object {
        const val TAG = "HlxResponseInterceptor"
        /**
         * Used as the fallback when the content type names no charset.
         */
        private val UTF8 = Charset.forName("UTF-8")

        /**
         * 判断消息是否可读
         * @param buffer 待检测的数据
         * @return Boolean
         */
        @Throws(EOFException::class)
        fun isPlaintext(buffer: Buffer): Boolean {
            // Samples at most 64 bytes and decodes at most 16 code points. Any ISO control
            // character that is not whitespace marks the body as binary, so a NUL byte returns
            // false while tab and newline pass.
            return try {
                val bufferClone = Buffer()
                // Copying into a separate buffer leaves the original bytes unread for later
                // readers.
                buffer.copyTo(bufferClone, 0, if (buffer.size < 64) buffer.size else 64)
                (0..15).forEach { _ ->
                    if (bufferClone.exhausted()) return true
                    val codePoint = bufferClone.readUtf8CodePoint()
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) return false
                }
                true
            } catch (e: EOFException) {
                false // Truncated UTF-8 sequence.
            }
        }
    }

    /**
     * 判断responseBody是否经过编码了
     * @param headers Headers
     * @return Boolean
     */
    private fun bodyEncoded(headers: Headers): Boolean {
        val contentEncoding = headers.get("Content-Encoding")
        // A missing header or "identity" means the body is raw; for example, "gzip" counts as
        // encoded.
        return contentEncoding != null && !contentEncoding.equals("identity", ignoreCase = true)
    }

    /**
     * 检查url
     * @param url String
     * @param whiteList List<String>
     * @return Boolean
     */
    private fun matchStr(url: String, whiteList: List<String>): Boolean {
        for (pattern in whiteList) {
            // This is a plain substring test, so a pattern matches anywhere in the URL, including
            // the query.
            if (url.contains(pattern)) return true
        }
        return false
    }

    /**
     * 处理业务错误码
     * @param code Int
     * @param msg String
     */
    private fun handleLogin(code: Int, msg: String) {
        // Only these three codes trigger the toast and dismissal; any other code does nothing,
        // including the 0 that optInt returns for a missing field.
        if (listOf(100001, 100019, 100033).contains(code)) {
            ToastUtils.showShort(msg)
            LoadingHelper.instance.dismiss()
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Holds milliseconds, which matches the ms label inserted below.
        val startNs = System.currentTimeMillis()
        val infoBuilder = StringBuilder().append("request -> ${request.url}").append('#')
        val response = chain.proceed(request)
        val responseBody = response.body
        val contentLength = responseBody?.contentLength()

        // Inserted at the front so the elapsed time leads the line, e.g. "120ms#request -> ...#".
        infoBuilder.insert(0, "${System.currentTimeMillis() - startNs}ms#")

        if (!bodyEncoded(response.headers)) {
            val source = responseBody?.source()
            source?.request(java.lang.Long.MAX_VALUE) // Buffer the entire body.
            val buffer = source?.buffer

            var charset = UTF8
            val contentType = responseBody?.contentType()
            if (contentType != null) {
                charset = try {
                    contentType.charset(UTF8)
                } catch (e: UnsupportedCharsetException) {
                    infoBuilder.append("response -> UnsupportedCharsetException")
                    // This early return, and the one for non-text bodies, hand back the response
                    // without writing any log entry.
                    return response
                }
            }
            if (!isPlaintext(buffer!!)) {
                infoBuilder.append("response -> !isPlaintext")
                return response
            }
            // A length of -1 (unknown) still goes on to parse; only a known length of zero skips.
            if (contentLength != 0L) {
                // Reads from a clone so that the real buffer stays intact for whoever consumes the
                // response.
                val responseText = buffer.clone().readString(charset)
                try {
                    val jsonObject = JSONObject(responseText)
                    val code = jsonObject.optInt("code")
                    val msg = jsonObject.optString("msg")
                    // Login and logout responses bypass handleLogin, so their error codes never
                    // raise a toast.
                    if (!matchStr(request.url.toString(), SkipUrlLists.loginPaths)) {
                        handleLogin(code, msg)
                    }
                    infoBuilder.append("response -> {\"code\"=$code, \"msg\"=$msg}")
                } catch (e: JSONException) {
                    // Non-JSON text bodies are logged in full.
                    infoBuilder.append("#Not a json data#")
                    infoBuilder.append("response -> $responseText")
                }
            } else {
                infoBuilder.append("response -> contentLength == 0").append('\n')
            }
        } else {
            infoBuilder.append("response -> bodyEncoded").append('\n')
        }
        // Report URLs still return normally; they are only kept out of the log.
        if (!matchStr(request.url.toString(), SkipUrlLists.reportPaths)) {
            LoggerDelegate.info("HlxHttp", infoBuilder.toString(), IssueType.TYPE_NETWORK)
        }
        return response
    }
}
