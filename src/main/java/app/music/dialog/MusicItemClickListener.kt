/*
 * Handles a tap on one row of the music list adapter, and only a row whose download has finished
 * reacts. A first play or a different track starts playback through the adapter's listener and
 * shows the play icon. A tap on the track already loaded toggles between play and pause. The
 * adapter's filePath and isShowPlaying are the shared state that decides the branch.
 */
package app.music.dialog

import android.view.View
import com.norrotix.fw.widget.MusicButton
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel

class MusicItemClickListener(
    private val adapter: MyMusicListAdapter,
    private val position: Int,
    private val holder: MusicViewHolder2
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only items whose download has finished respond; other clicks are ignored.
        if (adapter.musicList[position].downloadState == MusicViewModel.MusicNetStateType.Finish) {
            // Remember the previous state so the else branch can toggle it.
            val wasPlaying = adapter.isShowPlaying
            // Set before the branch so that both play cases leave the adapter marked as playing;
            // the toggle case overwrites it.
            adapter.isShowPlaying = true

            when {
                // An empty filePath means nothing has been loaded yet.
                adapter.filePath == "" -> {
                    adapter.onlineListListener.playMusic(
                        adapter.musicList[position].musicName,
                        adapter.musicList[position].path,
                        position
                    )

                    holder.musicButton.setStatus(MusicButton.MusicStatus.STATUS_PLAY)
                }

                adapter.filePath != adapter.musicList[position].path -> {
                    adapter.onlineListListener.playMusic(
                        adapter.musicList[position].musicName,
                        adapter.musicList[position].path,
                        position
                    )
                    holder.musicButton.setStatus(MusicButton.MusicStatus.STATUS_PLAY)
                }

                else -> {
                    // Same track clicked again: toggle between playing and paused.
                    adapter.isShowPlaying = !wasPlaying
                    adapter.onlineListListener.setPlaying(adapter.isShowPlaying)

                    holder.musicButton.setStatus(if (adapter.isShowPlaying) MusicButton.MusicStatus.STATUS_PLAY else MusicButton.MusicStatus.STATUS_PAUSE)
                }
            }

        }
    }
}
