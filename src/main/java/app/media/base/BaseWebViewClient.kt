package app.media.base

import app.media.jsbridge.BridgeUtil
import app.media.jsbridge.BridgeWebViewClient
import com.weltaza.voice.appUtil.jsbridge.BridgeWebView

/** The app's web pages' client: the bridge's own URLs first, then whatever the page loads. */
open class BaseWebViewClient(webView: BridgeWebView?) : BridgeWebViewClient(webView) {
    companion object {
        /** True for the bridge's own yy:// URLs, which never load as pages. */
        @JvmStatic
        fun isAppScheme(url: String): Boolean = url.startsWith(BridgeUtil.YY_OVERRIDE_SCHEMA)

        @JvmStatic
        fun isInternalUrl(url: String): Boolean = isAppScheme(url)
    }
}
