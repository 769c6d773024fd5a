/*
 * Starts the track at a fixed row position. It marks the adapter as playing, passes the track's
 * name, path and position to the listener's playMusic, and shows the play icon on that row's
 * button.
 */
package app.music.dialog

import com.norrotix.fw.widget.MusicButton

class PlayMusicAction(
    private val adapter: MyMusicListAdapter,
    private val position: Int,
    private val holder: MusicViewHolder2
) : () -> Unit {
    override fun invoke() {
        adapter.isShowPlaying = true

        adapter.onlineListListener.playMusic(
            adapter.musicList[position].musicName,
            adapter.musicList[position].path,
            position
        )
        holder.musicButton.setStatus(MusicButton.MusicStatus.STATUS_PLAY)
    }
}
