/*
 * Reads the optional "sound" extra of a push message, which holds a JSON string, into a SoundInfo.
 */
package app.notify.message

import com.umeng.message.entity.UMessage
import org.json.JSONObject

fun parseSound(message: UMessage): SoundInfo {
    var needPlay = false
    var soundUrl = ""
    val extra = message.extra
    if (extra != null && extra["sound"] != null) {
        try {
            val soundJson = JSONObject(extra["sound"]!!)
            if (soundJson.has("play")) {
                val play = soundJson.optString("play")
                // Only the string "1" turns playback on; "0", "true" or a missing key leave it
                // off.
                if ("1" == play) {
                    needPlay = true
                }
            }
            if (soundJson.has("sourceUrl")) {
                soundUrl = soundJson.optString("sourceUrl")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return SoundInfo(needPlay, soundUrl)
    }
    return SoundInfo(false, "")
}
