/*
 * Calls the listener's setPlaying with the inverse of the adapter's isShowPlaying and shows the
 * pause icon; isShowPlaying itself is left unchanged.
 */
package app.music.dialog

import com.norrotix.fw.widget.MusicButton

class PauseMusicAction(private val adapter: MyMusicListAdapter, private val holder: MusicViewHolder2) : () -> Unit {
    override fun invoke() {
        adapter.onlineListListener.setPlaying(!adapter.isShowPlaying)
        holder.musicButton.setStatus(MusicButton.MusicStatus.STATUS_PAUSE)
    }
}
