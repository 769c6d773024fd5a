/*
 * Chrome client for the operation web screen that routes browser events to the activity.
 * JavaScript alerts become toasts. Audio capture requests start the activity's record permission
 * flow. Received titles fill the title bar, and file chooser requests open the activity's image
 * chooser.
 */
package app.share.ui

import android.net.Uri
import android.text.TextUtils
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView
import com.welvavan.potato.activity.share.OperationActivity
import com.weltaza.voice.R
import app.util3.ToastUtils
import com.weltaza.voice.appUtil.jsbridge.BaseWebChromeClient

class OperationChromeClient(private val activity: OperationActivity) : BaseWebChromeClient() {
    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        if (message != null) {
            ToastUtils.showShort(message)
        }
        // Confirming the result lets the page's alert call return, and returning true keeps the
        // default dialog from showing.
        result?.confirm()
        return true
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        // The request is stored on the activity even when it asks for no audio resource.
        activity.request = request
        val resources = request.resources
        for (resource in resources) {
            if (resource == PermissionRequest.RESOURCE_AUDIO_CAPTURE) {
                activity.callRequestRecordAudio()
            }
        }
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        // A title taken from the activity's own data wins. The page title is used only when that
        // title is empty, and a fixed fallback string is used when the page gives none.
        if (TextUtils.isEmpty(activity.titleText)) {
            activity.findViewById<TextView>(R.id.tv_title).text = title ?: "薯片语音"
        } else {
            activity.findViewById<TextView>(R.id.tv_title).text = activity.titleText
        }
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        this.setFilePathCallback(filePathCallback)
        activity.callOpenImageChooser()
        return true
    }
}
