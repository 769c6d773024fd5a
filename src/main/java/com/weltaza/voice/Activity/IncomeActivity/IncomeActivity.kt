/*
 * Hosts the income web page in a WebView with JavaScript, DOM storage and a wide viewport enabled,
 * but only once UserStore has user info. The back button and the hardware back key step through
 * the WebView history before finishing the activity. File-chooser results are forwarded to the
 * IncomeWebChromeClient held in a field, which onDestroy releases.
 */
package com.weltaza.voice.Activity.IncomeActivity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.weltaza.voice.R
import com.weltaza.voice.appUtil.jsbridge.BaseWebChromeClient

import com.appkit.net.config.UrlConfig
import com.weltaza.voice.feature.account.UserStore
import voice.core.app.module.web.BackClickListener
import com.weltaza.voice.feature.income.DetailedClickListener
import com.weltaza.voice.feature.income.IncomeWebChromeClient
import com.weltaza.voice.feature.income.IncomeWebViewClient
import com.weltaza.voice.util.WindowUtil

class IncomeActivity : AppCompatActivity() {
    private lateinit var rechargeBack: LinearLayout
    private lateinit var incomeTitle: TextView
    private lateinit var incomeDetailed: TextView
    private lateinit var webView: WebView
    /**
     * Held so onActivityResult can hand file-chooser results to it. It is null before setup, after
     * onDestroy, or when no user is stored.
     */
    private var webChromeClient: BaseWebChromeClient? = null
    private var currentPage = 0
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtil.setup(this, this.application)
        setContentView(R.layout.activity_income)
        rechargeBack = findViewById(R.id.activity_income_back_ll)
        webView = findViewById(R.id.webView)
        incomeTitle = findViewById(R.id.activity_income_title)
        incomeDetailed = findViewById(R.id.activity_income_detailed)
        // Without user info the activity returns before attaching clients, listeners or a URL,
        // which leaves an empty WebView and an unwired back button.
        if (UserStore.get(this@IncomeActivity).userInfo == null) {
            return
        }
        webChromeClient = IncomeWebChromeClient(this@IncomeActivity)
        webView.webChromeClient = webChromeClient
        webView.webViewClient = IncomeWebViewClient()
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        incomeDetailed.setOnClickListener(DetailedClickListener(this))
        rechargeBack.setOnClickListener(BackClickListener(this))
        webView.loadUrl(UrlConfig.incomeUrl)
    }

    /**
     * Opens a system picker for openable images, and its result comes back through
     * onActivityResult tagged with FILE_CHOOSER_REQUEST.
     */
    private fun openImageChooserActivity() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), BaseWebChromeClient.FILE_CHOOSER_REQUEST)
    }

    /**
     * After following two links, for example, the key steps back twice through the history, and a
     * third press finishes the activity.
     */
    private fun goBack() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else this.finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the back key is intercepted, and every other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        webChromeClient = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The null check skips forwarding when no client was created or it has already been
        // released.
        if (webChromeClient != null) {
            webChromeClient!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        const val TYPE_INCOME = 0
        const val TYPE_DETAILED = 1
    }
}
