/*
 * Row view holder for the music list. It looks up the title, size and uploader texts, the play
 * button, the layout around it and the playing tag once per inflated row, so binding only sets
 * values on them.
 */
package app.music.dialog

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norrotix.fw.widget.MusicButton
import com.weltaza.voice.R

class MusicViewHolder2(itemView: View): RecyclerView.ViewHolder(itemView) {
    var titleText: TextView = itemView.findViewById<TextView>(R.id.music_text_name)
    var sizeText: TextView = itemView.findViewById<TextView>(R.id.music_text_size)
    var uploaderText: TextView = itemView.findViewById<TextView>(R.id.music_text_uploader)
    val musicButton = itemView.findViewById<MusicButton>(R.id.music_button)
    val musicButtonLayout = itemView.findViewById<LinearLayout>(R.id.music_button_ll)
    val musicPlayTag = itemView.findViewById<View>(R.id.music_play_tag)

    /**
     * A tap on the button layout is forwarded to the music button's own activeClick handling.
     */
    init {
        musicButtonLayout.setOnClickListener(PlayButtonClickListener(this))
    }
}
