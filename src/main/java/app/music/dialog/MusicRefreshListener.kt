/*
 * On a swipe to refresh, resets the shared view model's search page to 0 and reloads the song list
 * for the dialog's activity.
 */
package app.music.dialog

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.RoomMusicBoxDialog

class MusicRefreshListener(
    private val dialog: RoomMusicBoxDialog
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        MusicViewModelHolder.viewModel.setSearchPage(0)
        MusicViewModelHolder.viewModel.loadMusic(dialog.requireActivity())
    }
}
