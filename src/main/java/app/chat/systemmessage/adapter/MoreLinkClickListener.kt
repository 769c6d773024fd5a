/*
 * Passes the holder's parsed content link to the optional callback when the more button is tapped,
 * and does nothing when parsing failed.
 */
package app.chat.systemmessage.adapter

import android.view.View
import com.welvavan.http.model.Link

class MoreLinkClickListener(
    private val holder: SystemMessageTextImageProvider.ViewHolder,
    private val onLinkClick: ((link: Link) -> Unit)?
) : View.OnClickListener {

    override fun onClick(view: View) {
        holder.content?.let { content ->
            onLinkClick?.invoke(content.link)
        }
    }
}
