package com.welvavan.potato.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog

/**
 * The gift dialog's pointer: a line from the selected gift to the seat it goes to, drawn while the
 * gift page is shown (enable/disable). Both are given as rects on the screen.
 */
class GiftLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var gift: RoomGiftDialog.SelectedGift? = null
    private var seat: RoomGiftDialog.SelectedSeat? = null
    private var showing = true
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#F4DE18")
        strokeWidth = 4f
    }

    fun setupSelectedGift(selected: RoomGiftDialog.SelectedGift?) {
        gift = selected
        invalidate()
    }

    /** move false keeps the line where it is (several receivers, or a seat outside the seat rows). */
    fun setupSelectedSeat(selected: RoomGiftDialog.SelectedSeat, move: Boolean = true) {
        if (move) seat = selected
        invalidate()
    }

    fun enable() {
        showing = true
        invalidate()
    }

    fun disable() {
        showing = false
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val from = gift?.rect ?: return
        val to = seat?.rect ?: return
        if (!showing || from.isEmpty || to.isEmpty) return
        val origin = IntArray(2)
        getLocationOnScreen(origin)
        canvas.drawLine(from.exactCenterX() - origin[0], from.top.toFloat() - origin[1],
            to.exactCenterX() - origin[0], to.exactCenterY() - origin[1], paint)
    }
}
