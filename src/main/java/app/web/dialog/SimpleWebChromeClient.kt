/*
 * Routes a web view's browser-chrome events to the hosting SimpleWebDialogFragment and its
 * binding. JavaScript alerts become toasts, page permission requests are stored on the fragment,
 * page titles fill the toolbar text, and file-chooser requests go to the fragment's picker.
 */
package app.web.dialog

import android.net.Uri
import android.text.TextUtils
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebDialogFragment

import app.util3.ToastUtils
import app.databinding.SimpleWebBinding
import com.weltaza.voice.appUtil.jsbridge.BaseWebChromeClient

class SimpleWebChromeClient(
    val binding: SimpleWebBinding,
    val fragment: SimpleWebDialogFragment
) : BaseWebChromeClient() {

    override fun onJsAlert(webView: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        if (message != null) {
            ToastUtils.showShort(message)
        }
        // Confirming the result and returning true marks the alert as handled, so WebView shows no
        // dialog of its own and the page's script continues.
        result?.confirm()
        return true
    }

    override fun onPermissionRequest(
        permissionRequest: PermissionRequest
    ) {
        // The request is stored before the audio prompt below is raised. Only the AUDIO_CAPTURE
        // resource triggers a prompt here; any other requested resource is stored without one.
        SimpleWebDialogFragment.setPermissionRequest(fragment, permissionRequest)
        for (resource in permissionRequest.resources) {
            if (resource == "android.webkit.resource.AUDIO_CAPTURE") {
                SimpleWebDialogFragment.requestAudioPermission(fragment)
            }
        }
    }

    override fun onReceivedTitle(webView: WebView?, title: String?) {
        super.onReceivedTitle(webView, title)
        // A title given to the fragment wins over the page title
        if (TextUtils.isEmpty(SimpleWebDialogFragment.getPageTitle(fragment))) {
            // A null page title falls back to a fixed app name.
            binding.tvTitle.text = title ?: "星河电台"
        } else {
            binding.tvTitle.text = SimpleWebDialogFragment.getPageTitle(fragment)
        }
    }

    override fun onShowFileChooser(
        webView: WebView?,
        valueCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        // The callback is kept in the base client before the chooser opens, because WebView
        // expects it to receive the chosen URIs later. Returning true claims the request.
        setFilePathCallback(valueCallback)
        SimpleWebDialogFragment.openFileChooser(fragment)
        return true
    }
}
