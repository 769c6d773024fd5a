/*
 * Receives the result of fetching a present effect file. On success it plays that file under the
 * effect key. On failure it clears the playing flag and calls playNext. Every result is logged,
 * including whether it came from the cache.
 */
package app.room.ui

import android.util.Log
import com.weltaza.voice.Activity.RoomActivity.PresentEffectsPlayer
import java.io.File

class PresentDownloadCallback(
    private val player: PresentEffectsPlayer,
    private val effectKey: String
) : (String, Boolean, Boolean) -> Unit {
    override fun invoke(path: String, isCache: Boolean, success: Boolean) {
        Log.i(
            "PresentEffectsPlayer",
            "download $path is success: $success, is cache: $isCache"
        )
        if (success) {
            player.playFromFile("remote", File(path), effectKey)
        } else {
            player.setPlaying(false)
            player.playNext()
        }
    }
}
