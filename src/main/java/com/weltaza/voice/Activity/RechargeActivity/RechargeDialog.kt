/*
 * Shows the wallet top-up page in a WebView inside a dialog and connects it to native payment
 * apps. onCreate builds the Dialog, and onCreateDialog fills it, loads the wallet URL and exposes
 * this object to page scripts under the name "android". Bridge calls arrive off the main thread,
 * so each posts its work to AppConfig.uiHandler; the payment and mini program calls run only while
 * the WebView still shows a page on the service host. Payment results arrive as EventBus
 * PaymentEvents between onCreateView and onDestroyView.
 */
package com.weltaza.voice.Activity.RechargeActivity

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.config2.AppConfig
import app.crash.loggedUser
import app.environment.map.ApiHost
import app.recharge.ui.AlipayClickListener
import app.recharge.ui.CloseClickListener
import app.recharge.ui.MyOrdersClickListener
import app.recharge.ui.NativePaymentTask
import app.recharge.ui.RechargeWebViewClient
import app.recharge.ui.WebBackRunnable
import app.util3.ToastUtils
import app.viewmodel.RechargeViewModel
import app.wxapi.WxApiHolder
import com.weltaza.voice.Other.event.PaymentEvent
import com.weltaza.voice.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * 充值界面
 */
class RechargeDialog(
    var rechargeDialogListener: RechargeDialogListener
): DialogFragment() {

    // The framework rebuilds the dialog with no arguments after a rotation or a restore; the
    // rebuilt one has no caller to tell when it pauses.
    constructor() : this(RechargeDialogListener { })

    /**
     * Created in onCreate, so onCreateDialog, which runs after it, can set its layout and return
     * it.
     */
    lateinit var rechargeDialog: Dialog
    lateinit var rechargeBack: LinearLayout
    lateinit var rechargeDetailed: TextView
    lateinit var rechargeTitle: TextView //充值记录用
    lateinit var webViewDetailed: WebView
    //充值页面
    lateinit var webView: WebView
    /**
     * Built once in onCreateDialog; urlNew starts as the same string.
     */
    private var urlInit = ""
    /**
     * Read once when the fragment is constructed; isServicePage compares the WebView's current URL
     * with its scheme, host and port.
     */
    private val serviceUrl = ApiHost.getHost()
    /**
     * Notified from onPause each time the dialog pauses.
     */
    fun interface RechargeDialogListener{
        fun onFragmentPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        rechargeDialog = Dialog(requireActivity(), R.style.dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        rechargeDialog.setContentView(R.layout.dialog_recharge)
        rechargeBack    = rechargeDialog.findViewById(R.id.activity_recharge_back_ll)
        rechargeDetailed= rechargeDialog.findViewById(R.id.activity_recharge_detailed)
        webView         = rechargeDialog.findViewById(R.id.webView)
        webViewDetailed = rechargeDialog.findViewById(R.id.webView_Detailed)
        rechargeTitle   = rechargeDialog.findViewById(R.id.activity_recharge_title)

        //Detect device run in simulator
        var callFrom = "mobile"
        // Only whether this file exists is checked; if it does, callFrom becomes "simulator",
        // which goes into the wallet URL and to MyOrdersClickListener.
        val file = File("/system/lib/libldutils.so")
        if (file.exists()) { // 模拟器
            callFrom = "simulator"
        }

        // With userId 42 and no such file, this appends
        // payment/wallet.html?userId=42&callFrom=mobile directly to the host string, so the host
        // string needs its own trailing slash.
        urlInit = serviceUrl + "payment/wallet.html?userId=" + loggedUser.userId + "&callFrom=" + callFrom
        urlNew = urlInit
        webView.loadUrl(urlNew)
        //Support JavaScript
        webView.settings.javaScriptEnabled = true
        //Support DOM storage
        webView.settings.domStorageEnabled = true
        //JS<--->Java传递消息 Java层
        webView.addJavascriptInterface(this, "android")
        //在WebView对象中加载网页
        webView.webViewClient = RechargeWebViewClient(this)

        //返回键
        rechargeBack.setOnClickListener(CloseClickListener(this))

        //我的订单
        rechargeDetailed.setOnClickListener(MyOrdersClickListener(this, callFrom))

        return rechargeDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //注册事件
        EventBus.getDefault().register(this)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //注销事件
        EventBus.getDefault().unregister(this)
    }

    //接收支付返回的Code
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PaymentEvent) {
        // Codes other than 0, -1 and -2 are ignored.
        when (event.code) {
            0 -> {//支付成功
                // Runs the page's retry() function; the callback is null, so its return value is
                // dropped.
                webView.evaluateJavascript("javascript:retry()",null)
            }
            -1 -> ToastUtils.showShort("支付失败") //支付失败
            -2 -> ToastUtils.showShort("用户取消支付") //用户取消
        }
    }


    override fun onPause() {
        // The listener is told before super.onPause runs.
        rechargeDialogListener.onFragmentPause()
        super.onPause()
    }

    //前端调用返回
    @JavascriptInterface
    fun goBack(){
        // JavaScript bridge methods run on a WebView background thread, so the view work is posted
        // to the main thread.
        AppConfig.uiHandler.post(WebBackRunnable(this))
    }

    fun pageBack(){
        // With the order-detail WebView open, back only hides it and restores the wallet page, its
        // title and the orders button; otherwise the dialog closes.
        if (webViewDetailed.visibility == View.VISIBLE){
            webViewDetailed.visibility = View.GONE
            rechargeTitle.text = "我的钻石"
            webView.visibility = View.VISIBLE
            rechargeDetailed.visibility = View.VISIBLE
        }else{
            dismiss()
        }
    }

    var urlNew = "" //充值网页地址
    //JS-->Java
    @JavascriptInterface
    fun nativePayment(cliBuyerId:String, cpPrice:String, payChannel:String,
                      cpOrderNo:String, payType:Int,goodsId:Int){
        // The task is built on the bridge thread but run on the main thread, and only if the host
        // check passes; otherwise the request is dropped.
        val paymentTask = NativePaymentTask(this,cliBuyerId, cpPrice, payChannel, cpOrderNo, payType, goodsId)
        AppConfig.uiHandler.post {
            if (isServicePage()) {
                paymentTask.run()
            }
        }
    }

    @JavascriptInterface
    fun sendMiniProgramRequest(
        miniProgramId: String, path: String, miniProgramType: Int
    ) {
        AppConfig.uiHandler.post {
            if (isServicePage()) {
                // Same host check as nativePayment before the mini program is launched.
                WxApiHolder.launchMiniProgram(requireContext(), miniProgramId, path, miniProgramType)
            }
        }
    }

    //当前页面是否来自服务端地址（需在主线程调用）
    private fun isServicePage(): Boolean {
        val current = Uri.parse(webView.url ?: return false)
        val base = Uri.parse(serviceUrl)
        return current.scheme.equals(base.scheme, ignoreCase = true) &&
            current.host.equals(base.host, ignoreCase = true) &&
            current.port == base.port
    }

    //拦截支付相关的Url
    fun payOfUrl(view: WebView, url: String): Boolean {
        // Without an attached context, the URL is just loaded in the view.
        context ?: kotlin.run {
            view.loadUrl(url)
            return true
        }
        when {
            //支付宝支付
            url.startsWith("alipays:") || url.startsWith("alipay") ->
                try {
                    // The prefix alipay also matches alipays:, so these URLs go to an external
                    // app; if none can handle it, startActivity throws and the install prompt
                    // appears.
                    val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    requireContext().startActivity(intent)
                } catch (e: Exception) {
                    AlertDialog.Builder(requireContext())
                        .setMessage("未检测到支付宝客户端，请安装后重试。")
                        .setPositiveButton("立即安装", AlipayClickListener(this))
                        .setNegativeButton("取消", null)
                        .show()
                }
            //微信支付
            url.startsWith("weixin://wap/pay?") ->
                try {
                    val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // A missing WeChat app surfaces as the exception caught below.
                    startActivity(intent)
                } catch (ex: Exception) {
                    Toast.makeText(requireContext(), "未安装微信应用", Toast.LENGTH_SHORT).show()
                }
            //微信H5支付
            url.startsWith("https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb") -> {
                val map = mutableMapOf<String, String>()
                // This checkout URL is loaded with a Referer header set to the service host.
                map["Referer"] = ApiHost.getHost()
                view.loadUrl(url, map)
            }

            //普通的H5页面
            else -> if (url.startsWith("http") || url.startsWith("https")) {
                // The prefix http also matches https; any other scheme is neither loaded nor
                // launched.
                view.loadUrl(url)
            } else {
                //不是H5页面也没有自定义协议
                return true
            }
        }
        // Every branch returns true, so the caller is told this method handled the URL.
        return true
    }

    //声明RechargeViewModel
    val viewModel: RechargeViewModel by viewModels()

}
