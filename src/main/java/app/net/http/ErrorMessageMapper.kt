/*
 * Turns a network or parsing failure into a short Chinese message for the user, chosen by the type
 * of the exception.
 */
package app.net.http

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLHandshakeException

class ErrorMessageMapper {
  companion object {
    fun toUserMessage(e: Throwable): String {
      // The first matching branch wins. For example, Gson's JsonSyntaxException extends
      // JsonParseException and so gets the parsing message. Any type not listed gets the generic
      // try-again-later text.
      return when (e) {
        is SocketTimeoutException, is TimeoutException -> "网络请求超时"
        is ConnectException, is UnknownHostException -> "网络连接异常"
        is HttpException -> "网络请求异常"
        is JsonParseException, is JSONException, is ParseException -> "数据解析异常"
        is SSLHandshakeException -> "证书验证失败"
        is IllegalArgumentException -> "参数错误"
        else -> "请求失败，请稍后重试"
      }
    }
  }
}
