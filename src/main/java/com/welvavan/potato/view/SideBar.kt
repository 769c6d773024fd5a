/*
 * Draws 27 rows from letters, sized by itemHeight and itemSpacing and offset by startY. Touches go
 * to a SideBarGestureListener that holds this view. Setting selectedIndex looks up the list
 * position given to init and passes it to the MoveListener. A letter is highlighted only while
 * touching is set, and the end of a gesture clears it.
 */
package com.welvavan.potato.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.ui.text.SideBarGestureListener

/**
 * The letter index bar beside the friend list: A to Z and "#", one row each. Touching or dragging
 * over a letter selects it and moves the list to that letter's group start (init's positions).
 */
class SideBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface MoveListener {
        fun moveTo(position: Int)
    }

    interface OnLetterSelectedListener {
        fun onLetterSelected(lastLetter: Int)
    }

    /**
     * An index in this list matches the same index in positions: 0 is "A" and 26 is "#".
     */
    val letters: List<String> = ('A'..'Z').map { it.toString() } + "#"
    /**
     * The text height comes from 12 sp, so it follows the user's font scale; the spacing is 4 dp.
     */
    val itemHeight: Float = 12 * resources.displayMetrics.scaledDensity
    val itemSpacing: Float = 4 * resources.displayMetrics.density
    var startY: Float = 0f
        private set

    /**
     * An out-of-range value such as -1, or an index past the end of positions, is stored but moves
     * nothing. Setting the same index again moves the list again.
     */
    var selectedIndex: Int = -1
        set(value) {
            field = value
            positions.getOrNull(value)?.let { moveListener?.moveTo(it) }
        }

    private var touching = false
    private var positions: List<Int> = emptyList()
    private var moveListener: MoveListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = itemHeight
        textAlign = Paint.Align.CENTER
    }
    private val gestureDetector = GestureDetector(context, SideBarGestureListener(this))

    /**
     * positions[i] must be the list position where the group for letters[i] starts.
     */
    fun init(positions: MutableList<Int>, moveListener: MoveListener) {
        this.positions = positions
        this.moveListener = moveListener
    }

    /**
     * Does not redraw; the change shows at the next invalidate.
     */
    fun setTouching(touching: Boolean) {
        this.touching = touching
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example at density and scaledDensity 3: each row is 36 + 12 = 48 px, so the height is 48
        // × 27 = 1296 px plus startY, and the width is 72 px.
        val width = (itemHeight * 2).toInt()
        val height = (startY + (itemHeight + itemSpacing) * letters.size).toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    /**
     * For h = 1500 and rows taking 1296 px, startY becomes (1500 − 1296) / 2 = 102. A bar shorter
     * than its rows gets 0, and the lowest rows fall outside it.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The rows are centred vertically in the bar.
        startY = maxOf(0f, (h - (itemHeight + itemSpacing) * letters.size) / 2)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (i in letters.indices) {
            paint.color = if (touching && i == selectedIndex) Color.parseColor("#FF0F7B") else Color.GRAY
            // The baseline is one itemHeight below the top of the row, so each letter sits inside
            // its own row.
            canvas.drawText(letters[i], width / 2f, startY + (itemHeight + itemSpacing) * i + itemHeight, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        // Both UP and CANCEL end the gesture, so the highlight is cleared in either case.
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            touching = false
            invalidate()
        }
        // Returning true keeps the move and up events of this gesture coming to this view.
        return true
    }
}
