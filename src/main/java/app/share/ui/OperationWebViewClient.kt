/*
 * Web view client for the operation screen. It posts a step to the web view that shows the
 * activity's dialog when a page starts, and another that hides the dialog when the page finishes.
 * Web and app-scheme URLs go to the base client. Any other URL is handed to the system as a view
 * intent, and if no app can open it the user gets a toast and, for some schemes, the page goes
 * back.
 */
package app.share.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import com.welvavan.potato.activity.share.OperationActivity
import com.weltaza.voice.R
import com.weltaza.voice.appUtil.jsbridge.BridgeWebView
import app.util3.ToastUtils
import app.media.base.BaseWebViewClient

class OperationWebViewClient(
    private val webView: BridgeWebView, baseView: BridgeWebView, val activity: OperationActivity
) : BaseWebViewClient(baseView) {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        view?.post(PageFinishedRunnable(this))
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        view?.post(PageStartedRunnable(this))
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // A null URL is reported as handled, so nothing loads.
        url ?: return true
        // The https test never decides alone, because any https URL already starts with http.
        if (url.startsWith("http") || url.startsWith("https") || isAppScheme(url)) {
            return super.shouldOverrideUrlLoading(view, url)
        } else {
            try {
                // The intent is started inside apply. If no app handles it,
                // ActivityNotFoundException is raised and the matching hint is chosen below.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                    activity.startActivity(this)
                }
            } catch (e: ActivityNotFoundException) {
                // For weixin, alipay or alipays schemes, the matching not-installed hint is shown
                // and the page goes back. Other schemes only get a generic hint.
                when {
                    url.startsWith("weixin://") -> {
                        ToastUtils.showShort(webView.resources.getString(R.string.sw_uninstall_wechat_hint))
                        view?.goBack()
                    }
                    url.startsWith("alipay://") || url.startsWith("alipays://") -> {
                        ToastUtils.showShort(webView.resources.getString(R.string.sw_uninstall_alipay_hint))
                        view?.goBack()
                    }
                    else -> {
                        ToastUtils.showShort(webView.resources.getString(R.string.sw_activity_not_found_hint))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Returning true means the web view never loads a non-web URL itself, whether or not
            // the intent started.
            return true
        }
    }

    companion object {
        fun isAppScheme(url: String): Boolean {
            return BaseWebViewClient.isAppScheme(url)
        }
    }

}
