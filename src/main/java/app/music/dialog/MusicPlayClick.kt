/*
 * Handles a play tap on a playlist song. A tap on the loaded song goes to the dialog's pauseMusic.
 * Any other song starts playing, and the dialog switches to its playing look.
 */
package app.music.dialog

import app.music.box.MusicBoxService
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.RoomMusicBoxDialog
import com.weltaza.voice.R

internal class MusicPlayClick(private val dialog: RoomMusicBoxDialog) :
    (MusicViewModel.MyMusicBean) -> Unit {

    override fun invoke(it: MusicViewModel.MyMusicBean) {
        if (MusicBoxService.instance.filePath == it.path) {
            dialog.pauseMusic()
        } else {
            dialog.apply {
                // indexOf gives -1 when the bean is not in musicInfoList.
                MusicBoxService.instance
                    .playMusic(
                        it.path,
                        MusicBoxService.instance.musicInfoList.indexOf(it),
                        it.musicName
                    )
                // Both buttons show the pause icon while a song plays.
                playButton.setImageResource(R.drawable.music_pause)
                miniPlayButton.setImageResource(R.drawable.music_pause)
                setSingName(it.musicName)
                rotateView.startAnimation(rotateAnimation)
            }
        }
    }
}
