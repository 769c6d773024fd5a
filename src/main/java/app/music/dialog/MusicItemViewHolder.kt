/*
 * Holds the views of one music row and looks each one up once by id when the holder is built, so
 * binding needs no further searches. Taps on the button area go to a ViewHolderClickListener that
 * is given this holder.
 */
package app.music.dialog

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norrotix.fw.widget.MusicButton
import com.weltaza.voice.R

class MusicItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var nameText: TextView
    var sizeText: TextView
    var uploaderText: TextView
    var musicButton: MusicButton
    val buttonLayout: LinearLayout

    init {
        nameText = itemView.findViewById(R.id.music_text_name)
        sizeText = itemView.findViewById(R.id.music_text_size)
        uploaderText = itemView.findViewById(R.id.music_text_uploader)
        musicButton = itemView.findViewById(R.id.music_button)
        buttonLayout = itemView.findViewById(R.id.music_button_ll)
        buttonLayout.setOnClickListener(ViewHolderClickListener(this))
    }
}
