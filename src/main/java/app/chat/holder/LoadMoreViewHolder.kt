/*
 * Holds the text label and its container layout of a list footer row, both looked up once by id
 * when the holder is created.
 */
package app.chat.holder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weltaza.voice.R

class LoadMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var textView: TextView = itemView.findViewById(R.id.roomlist_load_text)
    var loadLayout: LinearLayout = itemView.findViewById(R.id.roomlist_load_text_ll)
}
