/*
 * Parse callback for present effects. A parsed item goes straight to playVideo, while a parse
 * error is logged, clears the playing flag and calls playNext.
 */
package app.room.ui

import android.util.Log
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.weltaza.voice.Activity.RoomActivity.PresentEffectsPlayer

class PresentParserCallback(private val player: PresentEffectsPlayer) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        player.playVideo(videoItem)
    }

    override fun onError() {
        Log.i("PresentEffectsPlayer", "SVGAParser onError")
        player.setPlaying(false)
        player.playNext()
    }
}
