/*
 * Handles taps on a music box row's add icon: only when the icon's Boolean tag is false is the
 * row's track queued without playback, and then that row is redrawn.
 */
package app.music.dialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AddMusicClickListener(
    private val adapter: MusicBoxAdapter,
    private val holder: RecyclerView.ViewHolder,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!((holder as MusicBoxAdapter.MusicItemHolder).addImage.tag as Boolean)) {
            adapter.actionListener.onAddToPlay(
                adapter.musicList[position],
                false
            )
            adapter.notifyItemChanged(position)
        }
    }
}
