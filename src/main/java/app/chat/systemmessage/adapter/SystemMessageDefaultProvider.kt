/*
 * Shows a plain system message through the text-image row's layout and view holder, so these rows
 * are built like text-image rows and the holder gets the same optional onClick.
 */
package app.chat.systemmessage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewDelegate
import com.welvavan.http.model.Link
import com.welvavan.http.model.SystemMessage
import com.weltaza.voice.R

/**
 * Delegate for messageType 1: the text message with its link, shown in the text-image row.
 */
class SystemMessageDefaultProvider(
    val onClick: ((link: Link) -> Unit)? = null
) : ItemViewDelegate<SystemMessage, SystemMessageTextImageProvider.ViewHolder>() {

    override fun onBindViewHolder(holder: SystemMessageTextImageProvider.ViewHolder, item: SystemMessage) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): SystemMessageTextImageProvider.ViewHolder {
        // The row is inflated with attachToRoot false because RecyclerView attaches it itself;
        // onClick stays null when no handler was given.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_system_message_text_image, parent, false)
        return SystemMessageTextImageProvider.ViewHolder(itemView, onClick)
    }
}
