/*
 * Shows a web page in a BridgeWebView built at runtime, either straight from a URL in the intent
 * or after the view model loads page info for report extras. onCreate reads the extras, then
 * checkData picks requestWebInfo or initView; initView sets the toolbar mode, wires the WebView
 * clients and the "android" JavaScript interface, and loads mUrl. Pages call back through the
 * @JavascriptInterface methods for payment, mini programs and sharing, and shareCallBack plus
 * onResume turn a finished share into a toast and an optional report. Payment results arrive as
 * PaymentEvent over EventBus, and a pending WebView PermissionRequest waits in mRequest until it
 * is granted or denied.
 */
package com.welvavan.potato.activity.share

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.WebSettings
import android.widget.FrameLayout

import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.welvavan.potato.R
import com.welvavan.potato.shareBase.ShareBaseActivity
import com.welvavan.potato.view.dialog.share.ShareH5Dialog
import app.viewmodel.share.ShareViewModel
import app.wxapi.WxApiHolder
import app.util3.ToastUtils
import com.weltaza.voice.Other.event.PaymentEvent
import com.weltaza.voice.appUtil.jsbridge.BaseWebChromeClient
import com.weltaza.voice.appUtil.jsbridge.BridgeWebView
import e.x.a.d.a.factory.ProcessorFactory
import e.x.a.d.a.registry.ProcessorMapFactory
import app.text.setThrottledClickListener
import app.share.ui.NativePaymentTask
import app.share.ui.OperationBackClickListener
import app.share.ui.OperationClickListener
import app.share.ui.OperationRefreshAction
import app.share.ui.OperationReloadAction
import app.share.ui.OperationChromeClient
import app.share.ui.OperationWebViewClient
import app.share.ui.WebInfoObserver

import kotlinx.android.synthetic.main.activity_operation.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OperationActivity : ShareBaseActivity() {
    companion object {
        const val weixinScheme = "weixin://"
        const val alipayScheme = "alipay://"
        const val alipaysScheme = "alipays://"
        /**
         * Passes only a URL, so checkData builds the view at once because reportId and reportScene
         * stay 0.
         */
        fun startWithUrl(context: Context, url: String) {
            context.startActivity(Intent(context, OperationActivity::class.java).apply {
                putExtra("url", url)
            })
        }

        /**
         * Passes only report extras; if reportId or reportScene is 0, checkData finds no url
         * either, shows a toast and finishes.
         */
        fun startWithReport(context: Context, reportId: Int, reportScene: Int, reportExtra: String) {
            context.startActivity(Intent(context, OperationActivity::class.java).apply {
                putExtra("reportId", reportId)
                putExtra("reportScene", reportScene)
                putExtra("reportExtra", reportExtra)
            })
        }

        /**
         * jumpType values: onResume uses them to choose between the toolbar report fields and the
         * h5Report fields set by a page share call.
         */
        const val shareFromButton = 1
        const val shareFromPage = 2
        /**
         * Compared with shareOpen in initView; both share icons follow the same value.
         */
        const val shareVisible = 1
        const val shareHidden = 0
        /**
         * Only reportOn makes onResume send a share report; any other value just shows the toast.
         */
        const val reportOn = 1
        const val reportOff = 0
        /**
         * Links the RECORD_AUDIO request in requestRecordAudioPermission to its answer in
         * onRequestPermissionsResult.
         */
        const val recordAudioRequestCode = 1001
    }

    internal val vm: ShareViewModel by viewModels()

    private var webChromeClient: BaseWebChromeClient? = null
    /**
     * Set by shareCallBack and consumed once in onResume, which resets it so a later resume does
     * not repeat the toast or report.
     */
    private var shareSuccess = false
    /**
     * Hold the report values from the last JavaScript share call, kept apart from the intent
     * report fields.
     */
    private var h5ReportId = 0
    private var h5ReportScene = 0
    private var h5ReportOpen = 0
    internal var shareCallType = 0
    internal var shareOpen = 0
    private var jumpType = shareFromButton
    private var h5ReportExtra = ""
    private var mUrl = ""
    /**
     * Assigned in onCreate before checkData, so initView can add the WebView to it.
     */
    private lateinit var container: FrameLayout
    internal var reportId = 0
    internal var reportScene = 0
    internal var reportExtra = ""
    internal var reportOpen = 0

    private var mRequest: PermissionRequest? = null
    private var mWebView: BridgeWebView? = null
    internal var shareUrl = ""
    private var mTitle = ""
    /**
     * 1 shows cl_toolbar over a white status bar, 2 shows cl_toolbar_2 with a transparent
     * full-screen status bar, and any other value hides both toolbars and still makes the status
     * bar transparent.
     */
    internal var toolbarStatus = 1
    internal var iconUrl = ""
    internal var describe = ""
    /**
     * Property delegation lets classes in the module read and write the private url, title and
     * pending permission request.
     */
    internal var url by ::mUrl
    internal var titleText by ::mTitle
    internal var request by ::mRequest
    /**
     * These wrappers expose private methods to the module; showPaymentDialog and retryPayment only
     * toggle the pb progress bar.
     */
    internal fun callInitView() = initView()
    internal fun callShowDialog() = showDialog()
    internal fun callHideDialog() = hideDialog()
    internal fun showPaymentDialog() = showDialog()
    internal fun retryPayment() = hideDialog()
    internal fun callRequestRecordAudio() = requestRecordAudioPermission()
    internal fun callOpenImageChooser() = openImageChooserActivity()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_operation)
        // Registered before any payment can start and paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
        container = findViewById(R.id.fl_container)
        // initIntent must run first because checkData picks its path from the fields it fills.
        initIntent()
        checkData()
    }

    /**
     * Only stores the result; the toast and report come in the next onResume.
     */
    override fun shareCallBack(isSuccess: Boolean) {
        shareSuccess = isSuccess
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result, including the image chooser started with
        // BaseWebChromeClient.FILE_CHOOSER_REQUEST, goes to the chrome client, which is null after
        // onDestroy.
        webChromeClient?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Runs from checkData or through callInitView; each call builds and adds a new WebView to
     * container.
     */
    private fun initView() {
        // 1: 普通标题栏；2: 沉浸式标题栏
        statusBarTransparent(toolbarStatus != 1)
        tv_title.text = mTitle
        cl_toolbar.visibility = if (toolbarStatus == 1) View.VISIBLE else View.GONE
        cl_toolbar_2.visibility = if (toolbarStatus == 2) View.VISIBLE else View.GONE
        iv_share.visibility = if (shareOpen == shareVisible) View.VISIBLE else View.GONE
        iv_share_2.visibility = if (shareOpen == shareVisible) View.VISIBLE else View.GONE
        iv_back.setOnClickListener(OperationBackClickListener(this))
        iv_back_2.setOnClickListener(OperationClickListener(this))
        iv_share.setThrottledClickListener(OperationRefreshAction(this))
        iv_share_2.setThrottledClickListener(OperationReloadAction(this))

        // Built with applicationContext rather than the activity and sized to fill the container.
        mWebView = BridgeWebView(applicationContext).apply {
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            overScrollMode = View.OVER_SCROLL_NEVER
            container.addView(this)
        }
        webChromeClient = OperationChromeClient(this)
        mWebView?.webChromeClient = webChromeClient
        mWebView?.webViewClient = OperationWebViewClient(mWebView!!, mWebView!!, this)
        mWebView?.settings?.apply {
            useWideViewPort = true
            loadWithOverviewMode = true

            javaScriptEnabled = true
            domStorageEnabled = true
            javaScriptCanOpenWindowsAutomatically = true // switch to control from js about open a new window
            // mixedContentMode exists only from Lollipop; compatibility mode lets a secure page
            // load some insecure content.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }
        // Exposes the @JavascriptInterface methods below to page scripts as the "android" object.
        mWebView?.addJavascriptInterface(this@OperationActivity, "android")
        mWebView?.registerHandlers(ProcessorMapFactory.createProcessors(ProcessorFactory(this)))
        mWebView?.loadUrl(mUrl)
    }

    private fun checkData() {
        // Both must be nonzero: reportId 5 with reportScene 0 skips the request and falls through
        // to the url check.
        if (reportId != 0 && reportScene != 0) { // 有上报参数则先请求页面信息
            requestWebInfo(reportId, reportScene, reportExtra)
        } else {
            if (!TextUtils.isEmpty(mUrl)) {
                initView()
            } else {
                // No report extras and no url leave nothing to load, so the activity closes.
                ToastUtils.showShort("跳转数据出错！")
                finish()
            }
        }
    }

    private fun initIntent() {
        intent.apply {
            this@OperationActivity.reportId = getIntExtra("reportId", 0)
            this@OperationActivity.reportScene = getIntExtra("reportScene", 0)
            // Missing string extras become empty strings, which checkData treats as no url.
            this@OperationActivity.reportExtra = getStringExtra("reportExtra") ?: ""
            this@OperationActivity.mUrl = getStringExtra("url") ?: ""
        }
    }

    /**
     * Steps back through WebView history first; it closes the activity only at the first page or
     * when no WebView exists yet, such as while page info is still loading.
     */
    internal fun back() {
        mWebView?.let { wv ->
            if (wv.canGoBack()) {
                wv.goBack()
            } else {
                finish()
            }
        } ?: run {
            finish()
        }
    }

    private fun openImageChooserActivity() {
        // Asks the system chooser for any openable image; the result returns through
        // onActivityResult.
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), BaseWebChromeClient.FILE_CHOOSER_REQUEST)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // The WebView is emptied, its cache and history cleared and it is detached from its parent
        // before destroy, then both references are dropped.
        mWebView?.apply {
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            clearCache(true)
            clearHistory()
            (parent as ViewGroup).removeView(this)
            destroy()
        }
        mWebView = null
        webChromeClient = null
    }

    private fun requestRecordAudioPermission() {

        // If the app already holds the permission, the web request is granted at once for all
        // resources it asked for and cleared; otherwise the system dialog runs and
        // onRequestPermissionsResult answers it.
        if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
            mRequest?.grant(mRequest?.resources)
            mRequest = null
        } else {
            ActivityCompat.requestPermissions(this, arrayOf("android.permission.RECORD_AUDIO"), recordAudioRequestCode)
        }
    }

    /**
     * MAIN thread mode keeps evaluateJavascript on the UI thread; code 0 calls the page's retry(),
     * -1 and -2 show a toast, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PaymentEvent) {
        when (event.code) {
            0 -> {
                mWebView?.evaluateJavascript("javascript:retry()", null)
            }
            -1 -> ToastUtils.showShort("支付失败")
            -2 -> ToastUtils.showShort("用户取消支付")
        }
    }

    /**
     * An empty grantResults counts as denial; mRequest is cleared either way, so each web request
     * is answered once.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == recordAudioRequestCode) {
            when {
                grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED -> mRequest?.grant(mRequest?.resources)
                else -> {
                    mRequest?.deny()
                    ToastUtils.showShort("请授予应用程序录制音频所需要的录音权限")
                }
            }
            mRequest = null
        }
    }

    /**
     * Bridge calls arrive off the UI thread, so the payment values go unchanged to a
     * NativePaymentTask run on the UI thread.
     */
    @JavascriptInterface
    fun nativePayment(cliBuyerId: String, cpPrice: String, payChannel: String, cpOrderNo: String, payType: Int, goodsId: Int) {
        runOnUiThread(
            NativePaymentTask(
                this, cliBuyerId, cpPrice, payChannel,
                cpOrderNo, payType, goodsId
            )
        )
    }

    /**
     * Runs on the calling thread and passes the values unchanged to WxApiHolder.launchMiniProgram.
     */
    @JavascriptInterface
    fun sendMiniProgramRequest(miniProgramId: String, path: String, miniProgramType: Int) {
        WxApiHolder.launchMiniProgram(this, miniProgramId, path, miniProgramType)
    }

    /**
     * Stores the report values in the h5Report fields and marks jumpType as shareFromPage for
     * onResume; the page's own jumpType argument only reaches the dialog.
     */
    @JavascriptInterface
    fun share(title: String, describe: String, iconUrl: String, url: String, shareUrl: String,
              reportId: Int, reportScene: Int, reportExtra: String, reportOpen: Int, jumpType: Int) = runOnUiThread {
        h5ReportId = reportId
        h5ReportScene = reportScene
        h5ReportExtra = reportExtra
        h5ReportOpen = reportOpen
        this.jumpType = shareFromPage
        ShareH5Dialog.newInstance(title, describe, iconUrl, url, shareUrl, reportId, reportScene, reportExtra, reportOpen, jumpType).show(supportFragmentManager, "")
    }

    /**
     * Toolbar share path: uses the activity's fields, passes shareCallType as the dialog's jump
     * type and marks shareFromButton for onResume.
     */
    internal fun showShareH5Dialog() {
        jumpType = shareFromButton
        ShareH5Dialog.newInstance(mTitle, describe, iconUrl, mUrl, shareUrl, reportId, reportScene, reportExtra, reportOpen, shareCallType).show(supportFragmentManager, "")
    }

    private fun hideDialog() {
        pb.visibility = View.GONE
    }

    private fun showDialog() {
        pb.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // With shareFromPage and h5ReportOpen 1, shareReport gets the h5Report values; with
        // h5ReportOpen 0 only the toast appears.
        if (shareSuccess) {
            shareSuccess = false
            ToastUtils.showShort("分享成功")
            when (jumpType) {
                shareFromButton -> if (reportOpen == reportOn) vm.shareReport(reportId, reportScene, reportExtra)
                shareFromPage -> if (h5ReportOpen == reportOn) vm.shareReport(h5ReportId, h5ReportScene, h5ReportExtra)
            }
        }
    }

    private fun requestWebInfo(subject: Int, type: Int, extra: String) {
        // The observer is bound to this activity's lifecycle, so it receives no results after the
        // activity is destroyed.
        vm.loadWebInfo(subject, type, extra).observe(this, WebInfoObserver(this))
    }

    /**
     * Transparent mode lays content under a clear status bar; otherwise the light-status-bar flag
     * sits on white. Adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and clearing FLAG_TRANSLUCENT_STATUS
     * let statusBarColor take effect.
     */
    private fun statusBarTransparent(isTransparent: Boolean) {
        window.decorView.systemUiVisibility = if (isTransparent) {
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = if (isTransparent) Color.TRANSPARENT else Color.WHITE
    }
}
