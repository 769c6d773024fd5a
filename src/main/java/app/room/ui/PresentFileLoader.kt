/*
 * Fetch callback that decodes a fetched present effect file with the player's parser under
 * effectKey. A parsed result is stored in the player's video cache through VideoCacheFunction. A
 * failed fetch does nothing, and an exception while opening or decoding is caught without further
 * action.
 */
package app.room.ui

import com.weltaza.voice.Activity.RoomActivity.PresentEffectsPlayer
import java.io.File
import java.io.FileInputStream

class PresentFileLoader(val player: PresentEffectsPlayer, val effectKey: String) : (String, Boolean, Boolean) -> Unit {
    override fun invoke(path: String, isCache: Boolean, success: Boolean) {
        if (success) {
            try {
                player.getParser().decodeFromInputStream(
                    FileInputStream(File(path)),
                    effectKey,
                    PresentEffectsPlayer.ParseCallback(VideoCacheFunction(this)),
                    true,
                    null,
                    null
                )
            } catch (_: Exception) {
            }
        }
    }
}
