package app.client.core.util

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/** Tells a tap on a view (onClick) from a long press on it (onLongClick), as the public screen's chat lines take them. */
class ClickTouchListener(
    private val onClick: View.OnClickListener,
    private val onLongClick: View.OnLongClickListener
) : View.OnTouchListener {
    private var detector: GestureDetector? = null

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val gestures = detector ?: GestureDetector(view.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent) = true

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                onClick.onClick(view)
                return true
            }

            override fun onLongPress(e: MotionEvent) {
                onLongClick.onLongClick(view)
            }
        }).also { detector = it }
        return gestures.onTouchEvent(event)
    }
}
