/*
 * Posted by SimpleWebViewClient after a page finishes; it hides the loading indicator on the
 * client's fragment.
 */
package app.web.dialog

import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebDialogFragment

class WebFinishRunnable(val client: SimpleWebViewClient) : Runnable {
    override fun run() {
        SimpleWebDialogFragment.hideLoading(client.fragment)
    }
}
