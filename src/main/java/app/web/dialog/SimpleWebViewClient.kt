/*
 * A web view client for SimpleWebDialogFragment. When a page starts it shows a loading indicator,
 * but only if the fragment asks for one. When a page finishes it hides that indicator. Links with
 * non-web schemes are handed to other apps. The loader changes are posted as WebStartRunnable and
 * WebFinishRunnable onto the web view's queue rather than run inline. The non-null webView is used
 * here only to read string resources for the toasts, while the nullable second view is passed to
 * BaseWebViewClient.
 */
package app.web.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView

import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebDialogFragment
import com.weltaza.voice.R
import com.weltaza.voice.appUtil.jsbridge.BridgeWebView

import app.util3.ToastUtils
import app.databinding.SimpleWebBinding
import app.media.base.BaseWebViewClient

class SimpleWebViewClient(
    val webView: BridgeWebView,
    webView2: BridgeWebView?,
    val binding: SimpleWebBinding,
    val fragment: SimpleWebDialogFragment
) : BaseWebViewClient(webView2) {

    companion object {
        @JvmStatic
        fun isCustomScheme(url: String): Boolean = BaseWebViewClient.isInternalUrl(url)
    }

    override fun onPageFinished(webView: WebView?, url: String?) {
        super.onPageFinished(webView, url)
        // Hide is posted on every finish, even when no loader was shown at start.
        webView?.post(WebFinishRunnable(this@SimpleWebViewClient))
    }

    override fun onPageStarted(webView: WebView?, url: String?, bitmap: Bitmap?) {
        super.onPageStarted(webView, url, bitmap)
        if (SimpleWebDialogFragment.shouldShowLoading(fragment) && webView != null) {
            webView.post(WebStartRunnable(this@SimpleWebViewClient))
        }
    }

    override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
        if (url == null) {
            // A null URL is claimed, so nothing is loaded for it.
            return true
        }
        // Other schemes are handed to an external app
        if ((!url.startsWith("http") && !url.startsWith("https")) && !isCustomScheme(url)) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                fragment.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                if (url.startsWith("weixin://")) {
                    ToastUtils.showShort(this.webView.getResources().getString(R.string.sw_uninstall_wechat_hint))
                    if (webView != null) {
                        webView.goBack()
                    }
                } else if (url.startsWith("alipay://") || url.startsWith("alipays://")) {
                    ToastUtils.showShort(this.webView.getResources().getString(R.string.sw_uninstall_alipay_hint))
                    if (webView != null) {
                        webView.goBack()
                    }
                } else {
                    ToastUtils.showShort(this.webView.getResources().getString(R.string.sw_activity_not_found_hint))
                }
            } catch (e: Exception) {
                // Any other failure is only printed, and the URL is still claimed below.
                e.printStackTrace()
            }
            return true
        }
        return super.shouldOverrideUrlLoading(webView, url)
    }
}
