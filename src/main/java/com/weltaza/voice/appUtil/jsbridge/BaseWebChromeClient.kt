package com.weltaza.voice.appUtil.jsbridge

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient

/**
 * The app's web pages' chrome client: keeps the page's file-chooser callback until the picker
 * (request code 10000) answers through onActivityResult.
 */
open class BaseWebChromeClient : WebChromeClient() {
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    fun setFilePathCallback(callback: ValueCallback<Array<Uri>>?) {
        filePathCallback = callback
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != FILE_CHOOSER_REQUEST) return
        val uri = if (resultCode == Activity.RESULT_OK) data?.data else null
        filePathCallback?.onReceiveValue(if (uri == null) null else arrayOf(uri))
        filePathCallback = null
    }

    companion object {
        const val FILE_CHOOSER_REQUEST = 10000
    }
}
