/*
 * Forwards any click to the holder's music button by calling its activeClick.
 */
package app.music.dialog

import android.view.View

class PlayButtonClickListener(private val holder: MusicViewHolder2): View.OnClickListener {

    override fun onClick(v: View?) {
        holder.musicButton.activeClick()
    }
}
