/*
 * Renders a system message whose JSON content holds text, an optional link range and an optional
 * cover image. The delegate hands its link callback to each holder it creates, and the holder
 * wires the cover and the more button to listeners that read its content field at tap time. bind
 * parses the JSON, then shows the linked text and the sized cover, or an error text, and finally
 * the time. It sets each visibility anew because holders are reused.
 */
package app.chat.systemmessage.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util2.DateUtil
import app.util2.ScreenUtils
import app.net.http.GsonHolder
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewDelegate
import com.welvavan.http.model.Link
import com.welvavan.http.model.SystemMessage
import com.welvavan.http.model.SystemTextImageMessageContent
import com.weltaza.voice.R
import app.text.parseDateTime

/**
 * Every holder this delegate creates shares this callback; when it is null, taps on the cover, the
 * more button or the link span do nothing.
 */
class SystemMessageTextImageProvider(
    val onClick: ((link: Link) -> Unit)? = null
) : ItemViewDelegate<SystemMessage, SystemMessageTextImageProvider.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: SystemMessage) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_system_message_text_image, parent, false)
        return ViewHolder(
            itemView,
            onClick
        )
    }

    class ViewHolder(
        itemView: View,
        onClick: ((link: Link) -> Unit)? = null
    ) : RecyclerView.ViewHolder(itemView) {
        private val llMessage = itemView.findViewById<LinearLayout>(R.id.ll_message)
        private val tvTime = itemView.findViewById<TextView>(R.id.tv_time)
        private val tvMessage = itemView.findViewById<TextView>(com.welvavan.potato.R.id.tv_message)
        private val ivActivity = itemView.findViewById<ImageView>(R.id.iv_activity)
        /**
         * Left public so HyperlinkSpan can route link taps through this view's click listener,
         * which makes the span and the button act the same.
         */
        val tvMore = itemView.findViewById<TextView>(R.id.tv_more)
        /**
         * Both click listeners read this at tap time; it is null when the last bind failed to
         * parse.
         */
        var content: SystemTextImageMessageContent? = null


        init {
            ivActivity.setOnClickListener(
                ImageLinkClickListener(
                    this,
                    onClick
                )
            )
            tvMore.setOnClickListener(
                MoreLinkClickListener(
                    this,
                    onClick
                )
            )
        }

        /**
         * Shows the fixed parse-error text and hides the cover and the more button.
         */
        private fun showError() {
            tvMessage.text = "系统消息解析出错"
            tvMessage.visibility = View.VISIBLE
            ivActivity.visibility = View.GONE
            tvMore.visibility = View.GONE
        }

        private fun setMessageText(message: String, start: Int = 0, end: Int = 0) {
            // Both offsets at zero means there is no link range, so plain text is set; a
            // hyperlinkLocation of "0,0" lands here.
            if (start == 0 && end == 0) {
                tvMessage.text = message
            } else {
                val text = SpannableString(message)
                // The span covers characters start to end-1. LinkMovementMethod is needed for the
                // ClickableSpan to receive taps, and the gray highlight marks the pressed link.
                text.setSpan(HyperlinkSpan(this), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                tvMessage.movementMethod = LinkMovementMethod.getInstance()
                tvMessage.highlightColor = Color.GRAY
                tvMessage.text = text
            }
        }

        fun bind(message: SystemMessage) {
            // Cleared first so that a failed parse on a reused holder cannot leave the previous
            // item's link for the listeners.
            content = null

            try {
                content = GsonHolder.instance
                    .fromJson(message.content, SystemTextImageMessageContent::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (content != null) {
                content?.run {
                    if (TextUtils.isEmpty(messageContent)) {
                        tvMessage.visibility = View.GONE
                    } else {
                        try {
                            // Expects "start,end": "4,10" links characters 4 to 9. A missing
                            // comma, a non-number or a range outside the text throws, and the
                            // catch below shows plain text instead.
                            val offset = hyperlinkLocation.split(",")
                            setMessageText(messageContent, offset[0].toInt(), offset[1].toInt())
                        } catch (e: Exception) {
                            e.printStackTrace()
                            tvMessage.text = messageContent
                        }

                        tvMessage.visibility = View.VISIBLE
                    }
                    // Without a cover the bubble wraps its text, and the image and the more button
                    // are hidden; with a cover the bubble fills the row width.
                    if (TextUtils.isEmpty(messageCover)) {
                        (llMessage.layoutParams as LinearLayout.LayoutParams).run {
                            width = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                        ivActivity.visibility = View.GONE
                        tvMore.visibility = View.GONE
                    } else {
                        (llMessage.layoutParams as LinearLayout.LayoutParams).run {
                            width = ViewGroup.LayoutParams.MATCH_PARENT
                        }
                        (ivActivity.layoutParams as LinearLayout.LayoutParams).run {
                            val screenWidth = ScreenUtils.getScreenWidth()
                            // Height follows screen width: for a width of 1080 and 318 for the 106
                            // dp term, (1080 - 318) / 2.13 = 357.7, truncated to 357.
                            height = ((screenWidth - ScreenUtils.dpIntToPx(106)) / 2.13).toInt()
                        }
                        Glide.with(ivActivity.context)
                            .load(messageCover)
                            .placeholder(R.drawable.ic_default_present)
                            .override(512, 240)
                            .into(ivActivity)
                        ivActivity.visibility = View.VISIBLE
                        tvMore.visibility = View.VISIBLE
                    }
                }
            } else {
                showError()
            }

            if (TextUtils.isEmpty(message.messageTime)) {
                tvTime.visibility = View.GONE
            } else {
                val dateTime = parseDateTime(message.messageTime)
                tvTime.text = DateUtil.formatTimeAgo(dateTime)
                tvTime.visibility = View.VISIBLE
            }
        }
    }
}
