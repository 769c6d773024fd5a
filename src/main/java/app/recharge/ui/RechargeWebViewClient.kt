package app.recharge.ui

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.weltaza.voice.Activity.RechargeActivity.RechargeDialog

class RechargeWebViewClient(private val rechargeDialog: RechargeDialog) :
    WebViewClient() {
    /**
     * Any certificate error cancels the load instead of proceeding.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        handler?.cancel()
    }

    /**
     * Every navigation is stored in urlNew and routed through payOfUrl. Returning true means
     * the WebView never loads it by itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        with(rechargeDialog) {
            urlNew = url.toString()
            view?.let {
                payOfUrl(it, url.toString())
            }
        }
        return true
    }
}
