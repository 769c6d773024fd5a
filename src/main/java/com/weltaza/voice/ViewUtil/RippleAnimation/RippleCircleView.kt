package com.weltaza.voice.ViewUtil.RippleAnimation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View

/**
 * One ring of a seat's speaking ripple: a circle the size of the seat's avatar (anchor), centred
 * on it; RippleAnimationView fades and scales it out.
 */
class RippleCircleView(context: Context, private val anchor: View) : View(context) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3f
        color = Color.parseColor("#80FFFFFF")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = (if (anchor.width > 0) anchor.width else width) / 2f - paint.strokeWidth
        if (radius > 0) canvas.drawCircle(width / 2f, height / 2f, radius, paint)
    }
}
