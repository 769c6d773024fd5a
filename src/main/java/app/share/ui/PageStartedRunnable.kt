/*
 * Posted when a page starts; tells the client's activity to show its dialog.
 */
package app.share.ui

class PageStartedRunnable(private val client: OperationWebViewClient) : Runnable {
    override fun run() {
        client.activity.callShowDialog()
    }
}
