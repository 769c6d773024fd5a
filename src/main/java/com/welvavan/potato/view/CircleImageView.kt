/*
 * Gives the image view an outline provider that works out a centred circle from the current width
 * and height. It also turns on outline clipping, so anything drawn outside that circle is cut off.
 */
package com.welvavan.potato.view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view clipped to the largest circle that fits its bounds (avatars).
 */
open class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // For a 200×120 px view, size is 120, left is 40 and top is 0, which gives the
                // oval from (40, 0) to (160, 120).
                val size = minOf(view.width, view.height)
                val left = (view.width - size) / 2
                val top = (view.height - size) / 2
                outline.setOval(left, top, left + size, top + size)
            }
        }
        // Without this flag the outline would only shape shadows and would not clip the image.
        clipToOutline = true
    }
}
