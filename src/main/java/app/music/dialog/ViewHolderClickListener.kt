/*
 * Forwards a click on the attached view to the holder's music button through activeClick.
 */
package app.music.dialog

import android.view.View

class ViewHolderClickListener(private val holder: MusicItemViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.musicButton.activeClick()
    }
}
