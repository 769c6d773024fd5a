/*
 * Helpers for building requests: a timestamp in seconds, the app version code as text, and a UTF-8
 * JSON request body made from a string map.
 */
package app.environment.map

import app.config2.AppConfig
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

object RequestUtils {

    private val gson = Gson()

    /**
     * Integer division truncates, so 1999 ms gives "1".
     */
    fun currentTimeSeconds(): String = (System.currentTimeMillis() / 1000).toString()

    fun versionCodeText(): String = AppConfig.versionCode.toString()

    fun createJsonBody(params: Map<String, String?>): RequestBody {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val jsonParams = gson.toJson(params)
        return RequestBody.create(mediaType, jsonParams)
    }
}
