/*
 * Renders a blacklist section header as one text row in a multitype list. onCreateViewHolder
 * inflates the title layout into a ViewHolder, and onBindViewHolder hands each BlackListTitleBean
 * to that holder's bind.
 */
package app.room.blacklist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.blacklist.BlackListTitleBean
import com.drakeet.multitype.ItemViewDelegate
import com.weltaza.voice.R

class RoomBlackListTitleViewBinder :
  ItemViewDelegate<BlackListTitleBean, RoomBlackListTitleViewBinder.ViewHolder>() {

  override fun onBindViewHolder(holder: ViewHolder, item: BlackListTitleBean) {
    holder.bind(item)
  }

  override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
    // Inflated with attachToRoot false because the RecyclerView attaches the returned holder's
    // view itself.
    val view = LayoutInflater.from(context).inflate(R.layout.item_blacklist_title, parent, false)
    return ViewHolder(view)
  }

  class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {

    private val titleView: TextView = item.findViewById(R.id.tv)

    // Shows the title followed by the count in parentheses.
    fun bind(data: BlackListTitleBean) {
      titleView.text = "${data.title}(${data.num})"
    }

  }
}
