/*
 * Keeps the chat adapter's highlighted item in step with audio playback. A progress event selects
 * the holder's playPos only when its tag matches the fragment's current holder. Any other target,
 * an ended play or an error clears the highlight with -1.
 */
package app.permission

import app.manager.MediaPlayerManager
import com.welvavan.potato.model.SimpleMediaHolder
import com.weltaza.voice.Activity.PrivateChatActivity.fragment.FixPrivateChatFragment

internal class AudioPlayCallback(

    private val fragment: FixPrivateChatFragment
) : MediaPlayerManager.SimpleMediaPlayerObserver() {

    override fun onMediaPlayingProgress(target: Any?, mediaUrl: String, position: Long) {
        if (target is SimpleMediaHolder) {
            target.let {
                if (it.tag == fragment.simpleMediaHolder.tag) {
                    // The selected index comes from the holder's playPos. The position argument is
                    // the media offset and is not used here.
                    fragment.mAdapter.setSelectedPosition(it.playPos)
                } else {
                    fragment.mAdapter.setSelectedPosition(-1)
                }
            }
        } else {
            fragment.mAdapter.setSelectedPosition(-1)
        }
    }

    override fun onMediaPlayEnded(target: Any?, mediaUrl: String) {
        fragment.mAdapter.setSelectedPosition(-1)
    }

    override fun onMediaPlayError(target: Any?, mediaUrl: String, errCode: Int) {
        fragment.mAdapter.setSelectedPosition(-1)
    }
}
