/*
 * Click listener that runs its block only when at least intervalMillis has passed since the last
 * accepted click.
 */
package app.text

import android.view.View

class ThrottleClickListener(private val intervalMillis: Long, private val block: () -> Unit) : View.OnClickListener {

    /**
     * Starts at 0, so the first click passes.
     */
    var lastTime = 0L

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        if (now - lastTime >= intervalMillis) {
            lastTime = now
            block.invoke()
        }
    }
}
