/*
 * Touch listener that consumes every touch event, so the view it is set on lets none through.
 */
package app.capsule.dialog

import android.view.MotionEvent
import android.view.View

object CapsuleTouchBlocker : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = true
}
