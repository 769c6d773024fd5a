/*
 * Draws a horizontal page indicator where each unselected page is a circle and the selected page
 * is a rounded bar of width indicatorRectWidth. The constructors read colours and sizes from XML
 * attributes through the property setters: colour changes trigger a redraw and size changes
 * trigger a new layout. onDraw and onMeasure use the same spacing arithmetic, so a wrap_content
 * width fits the row exactly. setupWithViewPager attaches a page listener and an adapter observer,
 * passing this view to both.
 */
package com.welvavan.potato.view.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.viewpager2.widget.ViewPager2
import app.ui.view.indicator.IndicatorDataObserver
import app.ui.view.indicator.IndicatorPageListener
import com.weltaza.voice.R

class RectCircleIndicator : android.view.View {
    /**
     * Neither field is changed inside this class, and internal visibility lets other classes in
     * the same module set them.
     */
    internal var selectedIndex: Int = 0
    internal var count: Int = 0

    var colorSelected: Int = Color.BLACK
        set(value) {
            if (field != value) {
                field = value
                paintSelected.color = field
                invalidate()
            }
        }


    var colorUnselected: Int = Color.GRAY
        set(value) {
            if (field != value) {
                field = value
                paintUnselected.color = field
                invalidate()
            }
        }


    var indicatorRectWidth: Int = 40
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    var indicatorCircleRadius: Int = 10
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }


    var indicatorSpace: Int = 20
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    private val paintSelected = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * paintSelected gets its colour only through the colorSelected setter, and that setter skips
     * the assignment when the value stays at BLACK.
     */
    private val paintUnselected = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = colorUnselected }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Every missing attribute falls back to the same default as its property, for example 40
        // px for the bar width.
        context.obtainStyledAttributes(attrs, R.styleable.RectCircleIndicator).apply {
            colorSelected = getColor(R.styleable.RectCircleIndicator_rci_colorSelected, Color.BLACK)
            colorUnselected = getColor(R.styleable.RectCircleIndicator_rci_colorUnselected, Color.GRAY)
            indicatorRectWidth = getDimensionPixelSize(
                R.styleable.RectCircleIndicator_rci_rectWidth, 40
            )
            indicatorCircleRadius = getDimensionPixelSize(
                R.styleable.RectCircleIndicator_rci_circleRadius, 10
            )
            indicatorSpace = getDimensionPixelSize(
                R.styleable.RectCircleIndicator_rci_space, 20
            )
        }.recycle()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val canvas = canvas ?: return
        // With a single page nothing is drawn, and with zero pages the loop below does not run.
        if (count == 1) {
            return
        }

        val cy = height / 2.0f

        val page = selectedIndex
        for (i in 0 until count) {
            if (i == page) {
                // Every slot before the bar is one circle diameter plus one space wide. With
                // radius 10 and space 20, the bar for page 1 spans x = 40 to 80.
                val startX = (indicatorSpace + 2 * indicatorCircleRadius) * i.toFloat()
                canvas.drawRoundRect(
                    startX,
                    cy - indicatorCircleRadius,
                    startX + indicatorRectWidth,
                    cy + indicatorCircleRadius,
                    indicatorCircleRadius.toFloat(),
                    indicatorCircleRadius.toFloat(),
                    paintSelected
                )
            } else {
                // dots after the selected one are shifted by the wider rectangle
                val startX = when {
                    i == 0 -> 0f
                    i < page -> (indicatorSpace + 2 * indicatorCircleRadius) * i.toFloat()
                    else -> (indicatorSpace * i + (i - 1) * 2 * indicatorCircleRadius + indicatorRectWidth).toFloat()
                }
                canvas.drawCircle(
                    indicatorCircleRadius.toFloat() + startX,
                    cy,
                    indicatorCircleRadius.toFloat(),
                    paintUnselected
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = MeasureSpec.getSize(widthMeasureSpec)
        val mode = MeasureSpec.getMode(widthMeasureSpec)
        // Only AT_MOST, as with wrap_content, computes a width. That width is not capped at the
        // spec size. EXACTLY and UNSPECIFIED keep the size from the spec.
        if (mode == MeasureSpec.AT_MOST) {
            width = (if (count == 0) {
                0
            } else {
                // For 3 pages with the defaults this gives 40 + 40*2 = 120, which is where the
                // last dot in the onDraw example ends.
                indicatorRectWidth + (indicatorCircleRadius * 2 + indicatorSpace) * (count - 1)
            })
        }
        // The height always comes straight from the spec, and onDraw centres the row vertically
        // within it.
        setMeasuredDimension(width, MeasureSpec.getSize(heightMeasureSpec))
    }

    fun setupWithViewPager(viewPager: ViewPager2) {
        viewPager.registerOnPageChangeCallback(IndicatorPageListener(this, viewPager))
        // If the pager has no adapter yet, no data observer is registered, so the adapter should
        // be set before this call.
        val adapter = viewPager.adapter
        adapter?.registerAdapterDataObserver(
            IndicatorDataObserver(
                this@RectCircleIndicator,
                viewPager
            )
        )
    }
}
