/*
 * Tapping a row queues its track and plays it unless it is already loaded, then redraws the row.
 */
package app.music.dialog

import android.view.View

class SelectMusicClickListener(
    private val adapter: MusicBoxAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.actionListener.onAddToPlay(
            adapter.musicList[position],
            true
        )
        adapter.notifyItemChanged(position)
    }
}
