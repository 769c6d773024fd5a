/*
 * Runnable that moves the main recharge webView one page back in its history, or dismisses the
 * dialog once there is no earlier page.
 */
package app.recharge.ui

import com.weltaza.voice.Activity.RechargeActivity.RechargeDialog

class WebBackRunnable(private val rechargeDialog: RechargeDialog) :
    Runnable {
    override fun run() {
        with(rechargeDialog.webView) {
            if (canGoBack()) {
                goBack()
            } else {
                rechargeDialog.dismiss()
            }
        }

    }
}
