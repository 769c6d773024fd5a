/*
 * WebView client that keeps every link inside the same WebView by loading the URL itself and
 * reporting it handled.
 */
package app.recharge.ui

import android.webkit.WebView
import android.webkit.WebViewClient

class InPageWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        view?.loadUrl(url.toString())
        return true
    }
}
