/*
 * WebViewClient that loads every requested URL into the same WebView and returns true to mark it
 * handled.
 */
package app.capsule.dialog

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * WebView URL重写处理类
 */
class UrlOverrideWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
        // A null url becomes the text "null" through toString.
        webView?.loadUrl(url.toString())
        return true
    }
}
