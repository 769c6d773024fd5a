/*
 * Fallback row for system messages that have no dedicated renderer. It shows the message time,
 * when present, as relative text, and a fixed notice asking the user to upgrade to the latest
 * version.
 */
package app.chat.systemmessage.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util2.DateUtil
import com.drakeet.multitype.ItemViewDelegate
import com.welvavan.http.model.SystemMessage
import com.weltaza.voice.R
import app.text.parseDateTime

class SystemMessageUnknownProvider : ItemViewDelegate<SystemMessage, SystemMessageUnknownProvider.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: SystemMessage) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_system_message_unknown, parent, false)
        return ViewHolder(itemView)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvTime = itemView.findViewById<TextView>(R.id.tv_time)
        private val tvMessage = itemView.findViewById<TextView>(com.welvavan.potato.R.id.tv_message)

        fun bind(message: SystemMessage) {
            // An empty time hides the time view. Otherwise the time is parsed, shown as relative
            // elapsed time and set visible again, because holders are reused.
            if (TextUtils.isEmpty(message.messageTime)) {
                tvTime.visibility = View.GONE
            } else {
                val dateTime = parseDateTime(message.messageTime)
                tvTime.text = DateUtil.formatTimeAgo(dateTime)
                tvTime.visibility = View.VISIBLE
            }
            // The text is fixed and never read from the message, so the content payload is ignored
            // here.
            tvMessage.text = "[未支持的消息类型，请升级到最新版本]"
        }
    }
}
