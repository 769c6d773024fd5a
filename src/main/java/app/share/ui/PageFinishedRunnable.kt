/*
 * Posted when a page finishes; tells the client's activity to hide its dialog.
 */
package app.share.ui

class PageFinishedRunnable(private val client: OperationWebViewClient) : Runnable {
    override fun run() {
        client.activity.callHideDialog()
    }
}
