/*
 * Renders lists of message contents into one TextView as spanned text. Each content becomes a
 * SpannableString with emoji images for bracketed names, a color or click span over the whole
 * segment, and optionally a transparent square placeholder tagged with the image URL. After the
 * text is set, each URL is loaded asynchronously, and DrawableLoadCallback calls back through
 * replaceImageSpan to swap matching placeholders, starting GIFs bound to the view. The
 * placeholder's URL source is the only link between a load result and its span.
 */
package app.room.chat.message

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import app.emoji.picker.EmojiRegistry
import app.html.LinkTouchMovementMethod
import app.html.image.DrawableImageSpan
import app.richtext.room.AlignedImageSpan
import app.util2.ResourceUtils
import app.util2.ScreenUtils
import app.util3.EmptyUtils
import com.welvavan.http.model.room.message.RoomScreenMessageResult
import com.bumptech.glide.load.resource.gif.GifDrawable
import java.util.ArrayList
import java.util.regex.Pattern

/**
 * 消息内容格式化与高亮渲染引擎。
 *
 * 核心功能：
 * 1. 将文本中的 `[xxx]` 标记匹配并替换为表情图片（[EmojiRegistry.findDrawableId]）。
 * 2. 为需要显示图片的消息内容在左侧或右侧插入占位 [DrawableImageSpan]。
 * 3. 对消息内容应用可点击 Span（[ClickableContentSpan]）实现点击交互。
 * 4. 图片加载完成后替换占位 Drawable，动图通过 Drawable.setCallback 绑定到 TextView 并启动。
 */
object RoomTextFormatter {

    /**
     * 替换 TextView 中指定来源的图片 Span（图片加载完成回调使用）。
     */
    fun replaceImageSpan(self: RoomTextFormatter, view: TextView, source: String, drawable: Drawable) {
        // self is passed explicitly and is only used to reach the private applyImageSpan.
        self.applyImageSpan(view, source, drawable)
    }

    /**
     * 加载消息中包含的图片，
     * 并在加载完成后通过 [DrawableLoadCallback] 替换 Span。
     */
    private fun loadImages(itemView: TextView, imgUrls: List<String>) {
        // Each URL gets its own loader and callback; a URL repeated in a message is loaded once
        // per occurrence, and each result replaces every span with that source.
        for (imgUrl in imgUrls) {
            EmotionImageLoader().load(itemView.context, imgUrl, DrawableLoadCallback(itemView, imgUrl))
        }
    }

    /**
     * 渲染完整消息内容到 TextView，包含：
     * - `[xxx]` 匹配 → 表情图片替换
     * - 图片消息（可配置对齐方式）
     * - 可点击 Span
     * - 图片加载
     *
     * @param onClick 点击回调，参数为被点击的 [RoomScreenMessageResult.MessageContent]
     */
    fun setFormattedContents(textView: TextView, contents: List<RoomScreenMessageResult.MessageContent>, onClick: ((RoomScreenMessageResult.MessageContent) -> Unit)?) {
        val spanStringBuilder = SpannableStringBuilder()
        val imgUrls = ArrayList<String>()
        for (messageContent in contents) {
            if (messageContent.isDisplayImg()) {
                imgUrls.add(messageContent.imgUrl)
            }
            spanStringBuilder.append(buildContentSpan(textView.textSize, messageContent, onClick))
        }
        // The text must be set before loading starts, because each callback finds placeholders by
        // reading itemView.text and would find none otherwise.
        textView.text = spanStringBuilder
        loadImages(textView, imgUrls)
        // A ClickableSpan only receives onClick when the TextView has a link-handling movement
        // method.
        textView.movementMethod = LinkTouchMovementMethod.getInstance()
    }

    /**
     * 替换 TextView 中指定 [DrawableImageSpan] 的 Drawable。
     * 匹配源 URL 后更换为加载完成的图片 [drawable]，并保持原位置和垂直对齐。
     */
    private fun applyImageSpan(itemView: TextView, source: String, drawable: Drawable) {
        val spanTextBuilder = SpannableStringBuilder.valueOf(itemView.text)
        val imageSpans = spanTextBuilder.getSpans(0, spanTextBuilder.length, DrawableImageSpan::class.java)
        if (EmptyUtils.isArrayEmpty(imageSpans)) {
            return
        }
        var isContainsChange = false
        for (imageSpan in imageSpans) {
            // Every span with a matching source is replaced, not only the first one.
            if (source == imageSpan.source) {
                val imageSpanDrawableImage = imageSpan.drawable
                // Taking the placeholder's bounds keeps the laid-out size (the imgDpSize square)
                // regardless of the loaded image's size.
                drawable.bounds = imageSpanDrawableImage.bounds
                val start = spanTextBuilder.getSpanStart(imageSpan)
                val end = spanTextBuilder.getSpanEnd(imageSpan)
                val verticalAlignmentType = imageSpan.verticalAlignment
                spanTextBuilder.removeSpan(imageSpan)
                spanTextBuilder.setSpan(DrawableImageSpan(drawable, verticalAlignmentType), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                isContainsChange = true
            }
        }
        if (isContainsChange) {
            // A GIF needs the TextView as its callback so each frame invalidates the view; without
            // start() it stays on its first frame.
            if (drawable is GifDrawable) {
                drawable.callback = itemView
                drawable.start()
            }
            // Reassigning the text makes the TextView redraw with the new spans; when nothing
            // matched, the text is left untouched.
            itemView.text = spanTextBuilder
        }
    }

    /**
     * 构建单条消息内容的 SpannableString，包含：
     * 1. `[xxx]` 匹配 → 表情图片替换
     * 2. 文本颜色 Span（可点击用可点击，否则用前景色）
     * 3. 图片占位 Span
     */
    private fun buildContentSpan(textSize: Float, messageContent: RoomScreenMessageResult.MessageContent, onClick: ((RoomScreenMessageResult.MessageContent) -> Unit)?): SpannableString {
        // Measured before any placeholder is added, so it is where a right-side image character
        // begins.
        val len = EmptyUtils.charSequenceLength(messageContent.content)
        var contentColor = messageContent.contentColor
        if (EmptyUtils.isCharSequenceEmpty(contentColor)) {
            contentColor = "#FFFFFF"
        }
        val spanString = if (messageContent.isDisplayImg()) {
            val input = if (messageContent.imgPositionIsLeft()) {
                "\uFFFC" + messageContent.content
            } else {
                messageContent.content + "\uFFFC"
            }
            SpannableString(input)
        } else {
            SpannableString(messageContent.content)
        }
        // Matches a bracketed run containing no ']'. Example: in "a[smile]b" it finds "[smile]" at
        // 1..8, and that range becomes the image span when the registry knows the name.
        val matcher = Pattern.compile("\\[[^\\]]+\\]").matcher(spanString)
        while (matcher.find()) {
            val name = matcher.group()
            val start = matcher.start()
            val resId = EmojiRegistry.findDrawableId(name)
            if (resId != null) {
                val drawable = ResourceUtils.getDrawable(resId)!!
                // Emoji images are square and scale with the text size: a 40px text size gives
                // 48px sides.
                val width = (textSize * 1.2f).toInt()
                drawable.setBounds(0, 0, width, width)
                val imageEnd = start + EmptyUtils.charSequenceLength(name)
                // Names the registry does not know stay as plain bracketed text.
                spanString.setSpan(AlignedImageSpan(drawable, 2), start, imageEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        if (messageContent.hasClickListener()) {
            // The span covers the whole segment, including placeholder and emoji characters, so
            // tapping the image also triggers the callback.
            spanString.setSpan(ClickableContentSpan(onClick, messageContent, contentColor), 0, EmptyUtils.charSequenceLength(spanString), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            spanString.setSpan(ForegroundColorSpan(Color.parseColor(contentColor)), 0, EmptyUtils.charSequenceLength(spanString), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        if (messageContent.isDisplayImg()) {
            val liveRoomDpImgSize = ScreenUtils.dpIntToPx(messageContent.imgDpSize)
            val drawable = GradientDrawable()
            // Color 0 makes the placeholder fully transparent, so it reserves space without
            // drawing until applyImageSpan swaps in the loaded image.
            drawable.setColor(0)
            drawable.setBounds(0, 0, liveRoomDpImgSize, liveRoomDpImgSize)
            val start = if (messageContent.imgPositionIsLeft()) 0 else len
            val end = if (messageContent.imgPositionIsLeft()) 1 else EmptyUtils.charSequenceLength(spanString)
            spanString.setSpan(DrawableImageSpan(drawable, messageContent.imgUrl, 2), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spanString
    }
}
