/*
 * Runnable that enables the given view again when run.
 */
package app.text

import android.view.View

class EnableViewRunnable(private val view: View) : Runnable {
    override fun run() {
        view.setEnabled(true)
    }

}
