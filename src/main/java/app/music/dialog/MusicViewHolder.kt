/*
 * Holds one song row's views: the name, size and uploader texts, the music button and its
 * surrounding layout. Each is looked up once when the row is created.
 */
package app.music.dialog

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norrotix.fw.widget.MusicButton
import com.weltaza.voice.R

class MusicViewHolder(item: View) : RecyclerView.ViewHolder(item) {
    val name: TextView = item.findViewById(R.id.music_text_name)
    val size: TextView = item.findViewById(R.id.music_text_size)
    val uploader: TextView = item.findViewById(R.id.music_text_uploader)
    val button: MusicButton = item.findViewById(R.id.music_button)
    /**
     * Looked up through itemView, which is the same view passed in as item.
     */
    val buttonLayout: LinearLayout = itemView.findViewById(R.id.music_button_ll)

    init {
        // The surrounding layout forwards its clicks to the music button.
        buttonLayout.setOnClickListener {
            button.activeClick()
        }
    }
}
