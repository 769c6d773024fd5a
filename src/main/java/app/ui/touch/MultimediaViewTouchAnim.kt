/*
 * Runs a drag-to-dismiss gesture on a view. A downward drag shrinks and moves the view while
 * fading backView, and on release either calls onFinish or animates everything back. The caller
 * must feed onTouch every event of the gesture, starting with ACTION_DOWN, because offsets are
 * measured from the stored down point. A landscape orientation or a second pointer cancels the
 * drag and restores the view.
 */
package app.ui.touch

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

class MultimediaViewTouchAnim(
    private val mContext: Context,
    private val backView: View,
    private val onFinish: (() -> Unit)? = null
) {
    private var isMove = false
    private var isOtherPointDown = false
    private val downPoint = Point()
    private val touchSlop = ViewConfiguration.get(mContext).scaledTouchSlop

    companion object {
        const val TAG = "ViewTouchListenerAnim"
    }

    private fun getDisplayHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    private val screenHeight = getDisplayHeight(mContext)
    /**
     * For example, on a 2000 px tall display the finger must end more than 400 px below the down
     * point to call onFinish.
     */
    private val moveToCloseLength = getDisplayHeight(mContext) / 5

    /**
     * Starts true, so no reset runs before any drag. A move clears it and the first reset sets it
     * again, so later resets with nothing to restore do nothing.
     */
    private var filterResetAnim = true
    private fun resetView(view: View, parent: View? = null) {
        if (filterResetAnim) {
            return
        }
        filterResetAnim = true
        val animX = ObjectAnimator.ofFloat(view, "translationX", view.translationX, 0F)
        val animY = ObjectAnimator.ofFloat(view, "translationY", view.translationY, 0F)
        val animScaleX = ObjectAnimator.ofFloat(view, "scaleX", view.scaleX, 1F)
        val animScaleY = ObjectAnimator.ofFloat(view, "scaleY", view.scaleY, 1F)
        val animSet = AnimatorSet()
        if (parent != null) {
            val alpha = ObjectAnimator.ofFloat(parent, "alpha", parent.alpha, 1F)
            animSet.playTogether(animX, animY, animScaleX, animScaleY, alpha)
        } else {
            animSet.playTogether(animX, animY, animScaleX, animScaleY)
        }
        animSet.start()
    }

    fun onTouch(v: View, event: MotionEvent) {
        val res: Resources = mContext.resources
        // In landscape, every event drops the drag state and restores the view, so no dragging
        // happens in that orientation.
        if (res.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isMove = false
            resetView(v, backView)
            return
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downPoint.set(event.rawX.toInt(), event.rawY.toInt())
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                if (isMove) {
                    // If a second pointer came down during the drag, release neither finishes nor
                    // resets here, because the reset already ran at pointer-down.
                    if (!isOtherPointDown) {
                        val currMove = event.rawY - downPoint.y
                        if (currMove > moveToCloseLength) {
                            onFinish?.invoke()
                        } else {
                            resetView(v, backView)
                        }
                    }
                    isMove = false
                }
                isOtherPointDown = false
            }
            MotionEvent.ACTION_MOVE -> {
                val currMoveX = event.rawX - downPoint.x
                val currMoveY = event.rawY - downPoint.y
                // && binds tighter than ||, so events are skipped while a second pointer is down,
                // or before a drag starts while the downward offset is within touch slop. Once
                // dragging, upward motion is applied too.
                if (!isMove && currMoveY <= touchSlop || isOtherPointDown) {
                    return
                }
                filterResetAnim = false
                isMove = true
                // For example, a 500 px drag on a 2000 px screen gives 0.75, used for both scale
                // and background alpha. Moving above the down point would exceed 1, so it is
                // clamped.
                var scale = 1F - currMoveY / screenHeight
                if (scale > 1F) {
                    scale = 1F
                }
                v.scaleX = scale
                v.scaleY = scale
                backView.alpha = scale
                v.translationX = currMoveX
                v.translationY = currMoveY
            }
            // event.action is compared unmasked, so this matches only the pointer with index 1
            // going down.
            MotionEvent.ACTION_POINTER_2_DOWN -> {
                isOtherPointDown = true
                resetView(v, backView)
            }

        }
    }

}
