package app.music.dialog

import com.norrotix.fw.widget.MusicButton
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel

class PlayMusicAction(
    private val adapter: MyMusicListAdapter,
    private val position: Int,
    private val holder: MusicViewHolder2
) : () -> Unit {
    override fun invoke() {
        // The flag is set before playMusic, so a later pause, which negates it, sends false.
        adapter.isShowPlaying = true

        adapter.onlineListListener.playMusic(
            (adapter.musicList[position] as MusicViewModel.MyMusicBean).musicName,
            (adapter.musicList[position] as MusicViewModel.MyMusicBean).path,
            position
        )
        holder.musicButton.setStatus(MusicButton.MusicStatus.STATUS_PLAY)
    }
}
