/*
 * Singleton touch listener that returns true for every event, consuming touches so that the view's
 * own onTouchEvent does not run.
 */
package app.ui.view.notify

import android.view.MotionEvent
import android.view.View

/**
 * 触摸事件消费者
 * 消费所有触摸事件
 *
 */
object TouchConsumer : View.OnTouchListener {
	override fun onTouch(v: View?, event: MotionEvent?): Boolean {
		return true
	}
}
