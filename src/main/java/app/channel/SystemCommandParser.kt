/*
 * Turns a JSON text into a SystemCommandAction only when it carries both cmd and message; every
 * other case yields null.
 */
package app.channel

import com.garlerix.model.SystemCommandAction
import org.json.JSONException
import org.json.JSONObject

/**
 * JSON命令解析器
 * 用于解析系统消息中的JSON命令
 */
object SystemCommandParser {
    @JvmStatic
    fun parse(jsonStr: String): SystemCommandAction? {
        try {
            val jsonObject = JSONObject(jsonStr)
            // has() keeps a missing key null, and optString returns present values as text, so a
            // numeric cmd 5 becomes "5".
            val cmd: String? = if (jsonObject.has("cmd")) jsonObject.optString("cmd") else null
            val message: String? = if (jsonObject.has("message")) jsonObject.optString("message") else null

            // If either field is missing, no action is built and control falls through to the null
            // return.
            if (cmd != null && message != null) {
                return SystemCommandAction(cmd, message)
            }
        } catch (e: JSONException) {
            // Malformed JSON is only printed, then falls through to return null.
            e.printStackTrace()
        }
        return null
    }
}
