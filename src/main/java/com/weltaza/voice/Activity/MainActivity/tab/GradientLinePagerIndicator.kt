/*
 * Draws the tab underline for a CommonNavigator. The navigator hands in each title's position
 * through onPositionDataProvide. Each onPageScrolled call moves the line between the current title
 * and the next one, updates the paint and asks for a redraw. onDraw only paints the rectangle
 * computed there, and that rectangle starts empty, so nothing shows until onPageScrolled has run
 * with positions present.
 */
package com.weltaza.voice.Activity.MainActivity.tab

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * The tab underline of the app's pagers: a round-ended line under the selected title, filled with a
 * horizontal gradient of [colors], following the pager as it scrolls. Sizes are in pixels; [mode] 2
 * gives the line the fixed [lineWidth], any other value the title's width.
 */
class GradientLinePagerIndicator(context: Context?) : View(context), IPagerIndicator {
    /**
     * A value of 2 centres a line of lineWidth under the title; see edges.
     */
    var mode = 0
    var lineWidth = 0
    var lineHeight = 0
    var roundRadius = 0
    var yOffset = 0
    var startInterpolator: Interpolator = LinearInterpolator()
    var endInterpolator: Interpolator = LinearInterpolator()
    var colors: IntArray = intArrayOf()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val lineRect = RectF()
    private var positions: List<PositionData> = emptyList()

    @JvmName("setColorValues")
    fun setColors(vararg colors: Int) {
        this.colors = colors
    }

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positions = dataList
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // With no titles yet, the line keeps its last rectangle.
        if (positions.isEmpty()) return
        // Positions are clamped to the list. On the last title, next is that same title, so the
        // line stays put instead of reading past the end.
        val current = positions[position.coerceIn(0, positions.size - 1)]
        val next = positions[(position + 1).coerceIn(0, positions.size - 1)]
        val (currentLeft, currentRight) = edges(current)
        val (nextLeft, nextRight) = edges(next)
        // Example: current left 0, next left 100 and offset 0.5 with the linear interpolator give
        // left 50. Separate start and end interpolators let the two ends move at different speeds.
        lineRect.left = currentLeft + (nextLeft - currentLeft) * startInterpolator.getInterpolation(positionOffset)
        lineRect.right = currentRight + (nextRight - currentRight) * endInterpolator.getInterpolation(positionOffset)
        // Measured up from the view's bottom by yOffset.
        lineRect.bottom = height - yOffset.toFloat()
        lineRect.top = lineRect.bottom - lineHeight
        // With two or more colours, the gradient spans only the line's current width, so it is
        // rebuilt on every scroll step. With no colours, the paint keeps whatever shader and
        // colour it had.
        if (colors.size > 1) {
            paint.shader = LinearGradient(lineRect.left, 0f, lineRect.right, 0f, colors, null, Shader.TileMode.CLAMP)
        } else if (colors.size == 1) {
            paint.shader = null
            paint.color = colors[0]
        }
        invalidate()
    }

    private fun edges(data: PositionData): Pair<Float, Float> {
        if (mode != 2) return data.left.toFloat() to data.right.toFloat()
        val centre = data.left + (data.right - data.left) / 2f
        // Example: a title from 100 to 200 with lineWidth 40 gives centre 150 and a line from 130
        // to 170.
        return centre - lineWidth / 2f to centre + lineWidth / 2f
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(lineRect, roundRadius.toFloat(), roundRadius.toFloat(), paint)
    }
}
