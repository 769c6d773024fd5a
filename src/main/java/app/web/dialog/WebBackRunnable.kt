/*
 * A Runnable form of the fragment's back(), so it can be posted to a queue.
 */
package app.web.dialog

import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebDialogFragment

class WebBackRunnable(val fragment: SimpleWebDialogFragment) : Runnable {
    override fun run() {
        fragment.back()
    }
}
