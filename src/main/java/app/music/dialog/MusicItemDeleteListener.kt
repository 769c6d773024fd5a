/*
 * Handles a tap on a song's delete item: the adapter deletes that song, then closes its menu.
 */
package app.music.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel

class MusicItemDeleteListener(
    private val adapter: MusicAdapter,
    private val musicBean: MusicViewModel.MyMusicBean
) : View.OnClickListener {

    override fun onClick(view: View?) {
        adapter.onDelete(musicBean)
        adapter.dismissMenu()
    }
}
