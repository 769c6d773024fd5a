/*
 * View holder for one gift-count selector row. It looks up the count, name and line text views
 * once, when the holder is created.
 */
package app.room.dialog

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weltaza.voice.R

class GiftSelectorViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    /**
     * The fields are nullable because findViewById returns null when the inflated layout lacks the
     * id, so callers must handle null.
     */
    var numView: TextView?
    var nameView: TextView?
    var lineView: TextView?

    init {
        numView = itemView.findViewById(R.id.gift_selector_num)
        nameView = itemView.findViewById(R.id.gift_selector_name)
        lineView = itemView.findViewById(R.id.gift_selector_line)
    }

}
