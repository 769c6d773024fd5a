/*
 * Wraps an activity in a no-argument function that dismisses its float view when invoked.
 */
package app.base

import com.welvavan.potato.HlxContentFloatViewActivity

class FloatViewDismissA(private val activity: HlxContentFloatViewActivity) : () -> Unit {
    override fun invoke() {
        HlxContentFloatViewActivity.dismissFloatView(activity)
    }
}
