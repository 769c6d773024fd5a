/*
 * Carries out the music box dialog's list actions by coordinating the shared view model, the
 * MusicBoxService singleton and the dialog's widgets. Removal and playback keep the service, the
 * spinning disk and both play and pause icons in step, and queuing with shouldPlay set goes
 * through onPlay so the same visual updates happen.
 */
package app.music.dialog

import app.music.box.MusicBoxService
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.RoomMusicBoxDialog
import com.weltaza.voice.R

class MusicBoxActionListener(private val dialog: RoomMusicBoxDialog) :
    RoomMusicBoxDialog.MusicBoxOnlineListListener {
    override fun onListUpdated(dismiss: Boolean) {
        dialog.loadOnlineList()
    }

    /**
     * Does nothing without a context; otherwise removes the track from storage, the box list and
     * the play list, stops playback if it is the loaded file, drops its record and reloads the
     * adapter.
     */
    override fun onRemove(musicInfo: MusicViewModel.MyMusicBean) {
        if (dialog.context != null) {
            getViewModel().deleteMusic(dialog.context!!, musicInfo)
            getViewModel().musicBoxList.remove(musicInfo)
            MusicBoxService.instance.removeFromPlayList(musicInfo)
            if (MusicBoxService.instance.filePath == musicInfo.path) {
                dialog.diskView.clearAnimation()
                MusicBoxService.instance.closeMusic()
                dialog.topPlayIcon.setImageResource(R.drawable.music_play)
                dialog.bottomPlayIcon.setImageResource(R.drawable.music_play)
            }
            getViewModel().removeRecord(musicInfo)
            if (dialog.musicBoxAdapter != null) {
                dialog.musicBoxAdapter!!.reloadList()
            }
        }
    }

    override fun onPlay(musicName: String, musicPath: String, position: Int) {
        MusicBoxService.instance.playMusic(musicPath, position, musicName)
        dialog.topPlayIcon.setImageResource(R.drawable.music_pause)
        dialog.bottomPlayIcon.setImageResource(R.drawable.music_pause)
        dialog.showSingName(musicName)
        dialog.diskView.startAnimation(dialog.rotateAnimation)
    }

    override fun onAddToPlay(musicInfo: MusicViewModel.MyMusicBean, shouldPlay: Boolean) {
        MusicBoxService.instance.addToPlayList(musicInfo)
        if (shouldPlay) {
            // Skips this when the track is already loaded, so a repeat tap does not restart it;
            // otherwise plays from the track's index in the service list.
            if (MusicBoxService.instance.filePath != musicInfo.path) {
                onPlay(
                    musicInfo.musicName,
                    musicInfo.path,
                    MusicBoxService.instance.musicInfoList.indexOf(musicInfo)
                )
            }
        }
    }
}
