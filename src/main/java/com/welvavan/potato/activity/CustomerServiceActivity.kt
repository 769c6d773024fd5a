/*
 * Shows the customer-service page in a WebView built in code and placed in the binding's
 * container, with JavaScript and DOM storage turned on. The chrome client is made with this
 * activity and is the WebView's chrome client. openFileChooser starts a system chooser for images
 * under BaseWebChromeClient.FILE_CHOOSER_REQUEST, and every activity result is handed to that same
 * chrome client.
 */
package com.welvavan.potato.activity

import account.CustomerServiceBindingFactory
import account.CustomerServiceChromeClient
import account.CustomerServiceFinishClickListener
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_GET_CONTENT
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import app.databinding.CustomerServiceBinding
import app.databinding.CustomerServiceBindingImpl
import app.environment.map.AppPagePaths
import com.welvavan.potato.HlxBaseActivity
import com.weltaza.voice.R
import com.weltaza.voice.appUtil.jsbridge.BaseWebChromeClient

/** Customer service: the service page in a WebView, with file picking for the page. */
class CustomerServiceActivity : HlxBaseActivity() {
    /**
     * Null until findCachedViewDataBinding first runs; after that it holds the binding, so the
     * layout is inflated and set as the content only once.
     */
    private var cachedBinding: CustomerServiceBinding? = null
    private val binding by lazy(CustomerServiceBindingFactory(this))
    private val chromeClient = CustomerServiceChromeClient(this)

    /** The screen's binding, made once from its layout, which becomes the content view. */
    fun findCachedViewDataBinding(layoutId: Int): CustomerServiceBinding =
        cachedBinding ?: CustomerServiceBindingImpl(null, layoutInflater.inflate(layoutId, null).also { setContentView(it) }).also { cachedBinding = it }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvTitle.text = getString(R.string.customer_service)
        binding.ivBack.setOnClickListener(CustomerServiceFinishClickListener(this))
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps links the page opens inside this WebView instead of handing
        // them to another app.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = chromeClient
        binding.container.addView(webView)
        webView.loadUrl(AppPagePaths.feedbackUrl)
    }

    fun openFileChooser() {
        // CATEGORY_OPENABLE limits the chooser to content that can be opened as a stream, and the
        // type limits it to images.
        val intent = Intent(ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), BaseWebChromeClient.FILE_CHOOSER_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result reaches the chrome client whatever its request code, after the base
        // activity has handled it.
        chromeClient.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CustomerServiceActivity::class.java))
        }
    }
}
