/*
 * Keeps the adapter's playing row in step with the shared media player: progress reported for the
 * fragment's own media holder highlights that holder's playPos, and any other progress, end or
 * error clears the highlight with -1.
 */
package app.userdetail.handler

import com.welvavan.potato.fragment.userdetail.GameSkillsFragment
import com.welvavan.potato.model.SimpleMediaHolder
import app.manager.MediaPlayerManager

class SkillMediaCallback(private val fragment: GameSkillsFragment) :
    MediaPlayerManager.SimpleMediaPlayerObserver() {
    override fun onMediaPlayingProgress(target: Any?, mediaUrl: String, progress: Long) {
        if (target != null && target is SimpleMediaHolder) {
            val holder: SimpleMediaHolder = target
            // Holders are matched by tag, so progress from a holder with a different tag clears
            // this list's highlight.
            if (holder.tag == fragment.getMediaHolder().tag) {
                fragment.getAdapter()
                    .setPlayingPosition(holder.playPos)
            } else {
                fragment.getAdapter()
                    .setPlayingPosition(-1)
            }
        } else {
            fragment.getAdapter().setPlayingPosition(-1)
        }
    }

    override fun onMediaPlayEnded(target: Any?, mediaUrl: String) {
        fragment.getAdapter().setPlayingPosition(-1)
    }

    override fun onMediaPlayError(target: Any?, mediaUrl: String, code: Int) {
        fragment.getAdapter().setPlayingPosition(-1)
    }
}
