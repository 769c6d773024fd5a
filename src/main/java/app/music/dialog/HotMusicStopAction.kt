/*
 * Zero-argument action that cancels the download of the track at a fixed position and resets the
 * row's button to load status.
 */
package app.music.dialog

import com.norrotix.fw.widget.MusicButton

class HotMusicStopAction(
    private val listResetCallback: ListResetCallback,
    private val position: Int,
    private val holder: MusicViewHolder): ()->Unit {

    override fun invoke() {
        MusicViewModelHolder.viewModel.cancelDownload(listResetCallback.musicList[position].url)
        holder.button.setStatus(MusicButton.MusicStatus.STATUS_LOAD)
    }
}
