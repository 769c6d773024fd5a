/*
 * Posted by SimpleWebViewClient when a page starts loading; it shows the loading indicator on the
 * client's fragment.
 */
package app.web.dialog

import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebDialogFragment

class WebStartRunnable(val client: SimpleWebViewClient) : Runnable {
    override fun run() {
        SimpleWebDialogFragment.showLoading(client.fragment)
    }
}
