/*
 * Keeps references to one search-result row's child views, found once when the holder is built.
 */
package app.search.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvavan.potato.view.CircleImageView
import com.weltaza.voice.R

class SearchUserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var iconView: CircleImageView
    var sexView: ImageView
    var userName: TextView
    var userId: TextView
    var onlineView: TextView
    var itemLayout: LinearLayout

    /**
     * The inflated layout must contain each id with the matching view type. Otherwise a missing id
     * makes the non-null cast fail, and a different type throws ClassCastException as the holder
     * is built.
     */
    init {
        iconView = itemView.findViewById(R.id.user_icon) as CircleImageView
        sexView = itemView.findViewById(R.id.user_sex) as ImageView
        userName = itemView.findViewById(R.id.user_name) as TextView
        userId = itemView.findViewById(R.id.user_id) as TextView
        onlineView = itemView.findViewById(R.id.user_isonline) as TextView
        itemLayout = itemView.findViewById(R.id.seatch_user_item) as LinearLayout
    }
}
