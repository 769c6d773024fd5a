/*
 * Handles a song's select tap exactly like the play item: the adapter plays the song, then closes
 * its menu.
 */
package app.music.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel

class MusicItemSelectListener(
    private val adapter: MusicAdapter,
    private val musicBean: MusicViewModel.MyMusicBean
) : View.OnClickListener{

    override fun onClick(view: View?) {
        adapter.onPlay(musicBean)
        adapter.dismissMenu()
    }
}
