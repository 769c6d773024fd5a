/*
 * Zero-argument action that starts playback of the track at a fixed list position. It first passes
 * that track's URL and the row's button to the list callback, then asks the shared view model to
 * play the track as a network track.
 */
package app.music.dialog

import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel

class HotMusicClickAction(
    private val listResetCallback: ListResetCallback,
    private val position: Int,
    private val holder: MusicViewHolder
): ()->Unit {

    override fun invoke() {

        val url = listResetCallback.musicList[position].url

        listResetCallback.callback(url, holder.button)

        // The page type picks the list type given to the view model; for any other page type only
        // the callback runs and no playback starts.
        when (listResetCallback.pageType) {
            ListResetCallback.MusicPageType.HotPage -> {
                MusicViewModelHolder.viewModel.playNetMusic(listResetCallback.context, listResetCallback.musicList[position], MusicViewModel.MusicListType.HOT_MUSIC)
            }
            ListResetCallback.MusicPageType.SearchPage -> {
                MusicViewModelHolder.viewModel.playNetMusic(listResetCallback.context, listResetCallback.musicList[position], MusicViewModel.MusicListType.SEARCH_MUSIC)
            }
            else -> {

            }
        }
    }
}
