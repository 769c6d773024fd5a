/*
 * Stores a parsed present effect in the player's video cache, under the effect key of the
 * PresentFileLoader that created this function.
 */
package app.room.ui

import com.opensource.svgaplayer.SVGAVideoEntity

class VideoCacheFunction(private val owner: PresentFileLoader) : (SVGAVideoEntity) -> Unit {
    override fun invoke(videoItem: SVGAVideoEntity) {
        cacheVideo(videoItem)
    }

    fun cacheVideo(videoItem: SVGAVideoEntity) {
        owner.player.getVideoCache().put(owner.effectKey, videoItem)
    }
}
