/*
 * Finishes the held all-circle activity when invoked, closing that screen.
 */
package app.circle.callback

import com.welvavan.potato.activity.dalvozo.AllCircleActivity

class FinishAllCircleAction(private val activity: AllCircleActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
