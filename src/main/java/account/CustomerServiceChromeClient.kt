/*
 * Routes a web page's file chooser request to the customer service activity: the callback is
 * stored first, then the activity opens its own chooser.
 */
package account

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.weltaza.voice.appUtil.jsbridge.BaseWebChromeClient
import com.welvavan.potato.activity.CustomerServiceActivity

class CustomerServiceChromeClient(private val activity: CustomerServiceActivity) : BaseWebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        setFilePathCallback(filePathCallback)
        activity.openFileChooser()
        // Returning true tells WebView the request is handled, so the stored callback must later
        // receive a value.
        return true
    }

}
