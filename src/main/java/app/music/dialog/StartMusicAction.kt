/*
 * Selects the row's track in the shared view model as a my-music choice. If the track already has
 * a URL, it passes that URL with the row's button to the adapter callback.
 */
package app.music.dialog

import android.text.TextUtils
import com.norrotix.fw.widget.MusicButton
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel

class StartMusicAction(
    private val adapter: MyMusicListAdapter,
    private val position: Int,
    private val holder: MusicViewHolder2
) : () -> Unit {
    override fun invoke() {
        MusicViewModelHolder.getViewModel().chooseMusic(
            adapter.context,
            adapter.musicList[position],
            MusicViewModel.MusicListType.MY_MUSIC
        )

        if (!TextUtils.isEmpty(adapter.musicList[position].url)) {
            adapter.callback.invoke(adapter.musicList[position].url, holder.musicButton)
        }

        // The button runs this on its loading status to have the view model load this row's URL.
        holder.musicButton.callbackOnLoadingStatus = {
            MusicViewModelHolder.getViewModel().loadMusicUrl(adapter.musicList[position].url)
        }

    }
}
