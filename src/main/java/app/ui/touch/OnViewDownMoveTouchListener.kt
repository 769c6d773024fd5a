/*
 * Consumes every touch on the view and passes each event to a MultimediaViewTouchAnim, which
 * shares backView and onFinish. Separately, it reports an active drag's offset from the down point
 * through onRealMove.
 */
package app.ui.touch

import android.content.Context
import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

class OnViewDownMoveTouchListener(context: Context, val backView: View, val onRealMove: ((view: View, deltaX: Int, deltaY: Int) -> Unit)? = null, val onFinish: (() -> Unit)? = null) : View.OnTouchListener {
    var isMove = false
    var isOtherPointDown = false
    val anim = MultimediaViewTouchAnim(context, backView) { this.onFinish?.invoke() }
    private val downPoint = Point()
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    companion object {
        const val TAG = "OnViewDownMoveTouchListener"
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downPoint.set(event.rawX.toInt(), event.rawY.toInt())
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                isOtherPointDown = false
                if (isMove) {
                    isMove = false
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val currMoveX = event.rawX - downPoint.x
                val currMoveY = event.rawY - downPoint.y
                // Unlike the animation's check, the parentheses let a drag that has already
                // started keep reporting even after a second pointer goes down.
                if (!isMove && (currMoveY <= touchSlop || isOtherPointDown)) {
                    // Early exits still hand the event to the animation, so every path reaches
                    // anim.onTouch exactly once.
                    anim.onTouch(v, event)
                    return true
                }
                isMove = true
                // Offsets are truncated toward zero, for example a raw dy of 120.7 gives 120.
                this.onRealMove?.invoke(v, currMoveX.toInt(), currMoveY.toInt())
            }
            MotionEvent.ACTION_POINTER_2_DOWN -> {
                isOtherPointDown = true
            }
        }
        anim.onTouch(v, event)
        return true
    }
}
