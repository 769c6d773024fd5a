/*
 * Handles a delete tap on a playlist song: it removes the song from the music box service,
 * switches between the empty layout and the list by how many songs remain, and refreshes the
 * adapter.
 */
package app.music.dialog

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.music.box.MusicBoxService
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.RoomMusicBoxDialog
import com.weltaza.voice.R

internal class MusicDeleteClick (
    private val dialog: RoomMusicBoxDialog,
    private val emptyLayout: LinearLayout,
    private val recyclerView: RecyclerView
) : (MusicViewModel.MyMusicBean) -> Unit {

    override fun invoke(it: MusicViewModel.MyMusicBean) {
        MusicBoxService.instance.removeFromPlayList(it)
        if (MusicBoxService.instance.musicInfoList.size > 0) {
            emptyLayout.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        } else {
            emptyLayout.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        }
        // If the deleted song is the loaded one, playback is closed, the rotation is stopped and
        // both buttons are reset to the play icon.
        if (MusicBoxService.instance.filePath == it.path) {
            dialog.rotateView.clearAnimation()
            MusicBoxService.instance.closeMusic()
            dialog.playButton.setImageResource(R.drawable.music_play)
            dialog.miniPlayButton.setImageResource(R.drawable.music_play)
        }
        // Runs last so the adapter reflects the removal.
        dialog.musicBoxAdapter?.refreshList()
    }
}
