package app.client.core.ui.room

import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * The pictures (<img src>) of a public-screen html line, such as a gift's icon: each is loaded
 * through Glide at the text's line height and drawn into the line once it is in.
 */
class HtmlImageGetter(private val textView: TextView) : Html.ImageGetter {
    override fun getDrawable(source: String?): Drawable {
        val size = textView.lineHeight.coerceAtLeast(1)
        val holder = LevelListDrawable()
        holder.setBounds(0, 0, size, size)
        Glide.with(textView).load(source).into(object : CustomTarget<Drawable>(size, size) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                resource.setBounds(0, 0, size, size)
                holder.addLevel(1, 1, resource)
                holder.level = 1
                textView.invalidate()
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
        return holder
    }
}
