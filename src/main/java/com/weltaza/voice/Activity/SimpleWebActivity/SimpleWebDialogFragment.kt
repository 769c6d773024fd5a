/*
 * Hosts a BridgeWebView either as a bottom-anchored dialog or as a full page inside an activity,
 * configured by the argument Bundle that create fills. onCreate reads the arguments, onCreateView
 * registers for EventBus and builds the title bar and WebView, onStart sizes the dialog window,
 * and onDestroyView tears the WebView down and unregisters. The page calls back through the
 * JavaScript interface named "android"; goBack and nativePayment hop to the UI thread through
 * AppConfig.uiHandler. Payment results come back as PaymentEvent posts and are forwarded to the
 * page. WebView microphone requests are held in mRequest until the Android permission result
 * decides them.
 */
package com.weltaza.voice.Activity.SimpleWebActivity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.WebSettings
import android.widget.FrameLayout
import androidx.annotation.FloatRange
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

import com.weltaza.voice.Other.event.PaymentEvent
import com.weltaza.voice.R
import com.weltaza.voice.appUtil.jsbridge.BridgeWebView

import app.databinding.SimpleWebBinding
import app.media.FullScreenUtil
import app.config2.AppConfig
import app.util2.ScreenUtils
import app.util3.ToastUtils
import app.viewmodel.RechargeViewModel
import app.wxapi.WxApiHolder
import app.web.dialog.NativePaymentRunnable
import app.web.dialog.SimpleWebChromeClient
import app.web.dialog.SimpleWebViewClient
import app.web.dialog.WebBackButtonClickListener
import app.web.dialog.WebBackClickListener
import app.web.dialog.WebBackKeyListener
import app.web.dialog.WebBackRunnable
import com.weltaza.voice.appUtil.jsbridge.BaseWebChromeClient
import e.x.a.d.a.factory.ProcessorFactory
import e.x.a.d.a.registry.ProcessorMapFactory

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Each helper client built in initView receives this fragment, and the companion accessors below
 * are how they reach its private state.
 */
class SimpleWebDialogFragment : DialogFragment() {
    companion object {

        private const val WEIXIN_SCHEME = "weixin://"
        private const val ALIPAY_SCHEME = "alipay://"
        private const val ALIPAYS_SCHEME = "alipays://"

        //权限请求码
        private const val REQUEST_RECORD_AUDIO = 1001

        //Arguments参数Key
        private const val TOOLBAR_STATUS = "toolbar_status"
        private const val HEIGHT_PROPORTION = "height_proportion"
        private const val SHOW_LOADING = "showLoading"
        private const val TITLE = "title"
        private const val URL = "url"
        private const val SHOW_TYPE = "show_type"

        //显示类型
        const val FRAGMENT = "fragment"
        /**
         * Only DIALOG is ever compared against, so FRAGMENT, any other string or a missing value
         * all take the page path, where close finishes the host activity.
         */
        const val DIALOG = "dialog"


        /**
         * 创建[SimpleWebDialogFragment]
         *
         * @param [url] 开启网页的url
         * @param [title] 标题
         * @param [toolbarStatus] 1:显示标题栏，2:显示第二种标题栏
         * @param [showType] 显示类型 目前可选 fragment、dialog
         * @param [heightProportion] dialog高度占屏幕的比例 0-1之间 1为全屏
         * @param [showLoading] 加载网页时 是否需要显示 loading
         */
        fun create(
            url: String,
            title: String? = null,
            toolbarStatus: Int = 1,
            showType: String = FRAGMENT,
            @FloatRange(from = 0.0, to = 1.0) heightProportion: Float = 0.65f,
            showLoading: Boolean = true
        ): SimpleWebDialogFragment {
            // Every option goes into the arguments Bundle so it survives fragment recreation;
            // initArgument reads each key back with the same defaults used here.
            val webDialog = SimpleWebDialogFragment()
            val bundle = Bundle()
            bundle.putString(URL, url)
            bundle.putString(TITLE, title)
            bundle.putInt(TOOLBAR_STATUS, toolbarStatus)
            bundle.putString(SHOW_TYPE, showType)
            bundle.putFloat(HEIGHT_PROPORTION, heightProportion)
            bundle.putBoolean(SHOW_LOADING, showLoading)
            webDialog.arguments = bundle
            return webDialog
        }

        /**
         * These accessors exist because the members they expose are private; Kotlin lets the
         * companion object read them, while the external client and runnable classes cannot.
         */
        fun getViewModel(fragment: SimpleWebDialogFragment): RechargeViewModel = fragment.vm

        fun shouldShowLoading(fragment: SimpleWebDialogFragment): Boolean = fragment.showLoading

        fun getPageTitle(fragment: SimpleWebDialogFragment): String? = fragment.mTitle

        /**
         * A newer request overwrites one that is still unanswered, which then never receives grant
         * or deny.
         */
        fun setPermissionRequest(fragment: SimpleWebDialogFragment, request: PermissionRequest?) {
            fragment.mRequest = request
        }

        fun requestAudioPermission(fragment: SimpleWebDialogFragment) = fragment.requestRecordAudioPermission()

        fun openFileChooser(fragment: SimpleWebDialogFragment) = fragment.openImageChooserActivity()

        fun showLoading(fragment: SimpleWebDialogFragment) = fragment.showDialog()

        fun hideLoading(fragment: SimpleWebDialogFragment) = fragment.hideDialog()
    }

    // 头部状态 1显示标题栏 2显示第二种标题栏
    private var mToolbarStatus: Int = 1

    // url
    private var mUrl: String? = null

    // 标题
    private var mTitle: String? = null

    // 弹框高度占屏幕的比例 1 为全屏
    private var dialogTypeHeightProportion: Float = 0.65f

    // 显示类型 dialog fragment
    private var mShowType: String? = null

    // 是否需要显示 进度对话框
    private var showLoading = true

    // webview
    private var mWebView: BridgeWebView? = null

    // webChromeClient
    private var webChromeClient: BaseWebChromeClient? = null

    //Databinding
    private var binding: SimpleWebBinding? = null

    //录音权限请求对象
    private var mRequest: PermissionRequest? = null
    /**
     * Scoped to this fragment, so the RechargeViewModel is kept across configuration changes and
     * cleared when the fragment is destroyed.
     */
    private val vm by viewModels<RechargeViewModel>()

    /**
     * With no arguments, close runs while mShowType is still null, so it takes the else branch and
     * finishes the host activity even when shown as a dialog.
     */
    private fun initArgument() {
        arguments?.let {
            mUrl = it.getString(URL)
            mTitle = it.getString(TITLE)
            mToolbarStatus = it.getInt(TOOLBAR_STATUS, 1)
            mShowType = it.getString(SHOW_TYPE)
            dialogTypeHeightProportion = it.getFloat(HEIGHT_PROPORTION, 0.65f)
            showLoading = it.getBoolean(SHOW_LOADING, true)
        } ?: close()
    }

    /**
     * Dialog mode dismisses only this fragment; every other show type ends the whole activity.
     */
    private fun close() {
        when (mShowType) {
            DIALOG -> dismiss()
            else -> requireActivity().finish()
        }
    }

    /**
     * setStyle has to run before the dialog is created, and initArgument before onCreateView
     * because initHeight, initView and onStart all read the parsed fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ActionSheetDialogStyle)
        initArgument()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Paired with unregister in onDestroyView, so each new view registers once and events are
        // delivered only while a view exists.
        EventBus.getDefault().register(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_simple_web, container, false)
        initHeight()
        initView()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        mWebView?.run {
            // The blank page replaces the current content before cache and history are cleared,
            // and the view is detached from cardView before destroy so no parent still holds a
            // destroyed WebView.
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            clearCache(true)
            clearHistory()
            (this.parent as ViewGroup).removeView(this)
            destroy()
        }
        // Clearing mWebView makes a later back call fall straight through to close instead of
        // touching a destroyed WebView.
        mWebView = null
        webChromeClient = null
        binding = null
    }

    /**
     * Dialog mode uses a 48dp title bar with rounded top corners; page mode uses 56dp on plain
     * white.
     */
    private fun initHeight() {
        binding?.run {
            //标题栏高度
            (titleLayout.layoutParams as ConstraintLayout.LayoutParams).height =
                ScreenUtils.dpInt(
                    when (mShowType) {
                        DIALOG -> 48
                        else -> 56
                    }
                )

            titleLayout.background = if (mShowType == DIALOG) {
                resources.getDrawable(R.drawable.shape_ffffff_top_radius_8dp)
            } else {
                ColorDrawable(Color.WHITE)
            }
        }
    }

    private fun initView() {
        binding?.run {
            // The key listener is set only in dialog mode; if the dialog is null the safe call
            // leaves it unset.
            if (mShowType == DIALOG) {
                //弹窗
                dialog?.setOnKeyListener(WebBackKeyListener(this@SimpleWebDialogFragment))
                //是否显示圆角
                if (mToolbarStatus != 1) {
                    // Rounded 8dp corners on the card only when the standard title bar is hidden,
                    // so the card's own top edge is what shows.
                    cardView.radius = ScreenUtils.dpInt(8).toFloat()
                }
            }

            //标题栏显示状态
            titleLayout.visibility = if (mToolbarStatus == 1) View.VISIBLE else View.GONE
            // Status 1 shows titleLayout and line, status 2 shows contentLayout instead, and any
            // other value hides all three.
            line.visibility = if (mToolbarStatus == 1) View.VISIBLE else View.GONE

            //标题栏按钮事件
            contentLayout.visibility = if (mToolbarStatus == 2) View.VISIBLE else View.GONE
            iconImage.setOnClickListener(WebBackClickListener(this@SimpleWebDialogFragment))
            shareImage.setOnClickListener(WebBackButtonClickListener(this@SimpleWebDialogFragment))

            //BridgeWebView初始化
            mWebView = BridgeWebView(requireActivity().applicationContext).apply {
                //设置布局
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                //去除滚动条
                overScrollMode = View.OVER_SCROLL_NEVER
                //透明背景
                setBackgroundColor(Color.TRANSPARENT)
                cardView.addView(this)
            }

            //ChromeClient
            webChromeClient = SimpleWebChromeClient(this, this@SimpleWebDialogFragment)
            // The client is kept in a field so onActivityResult can forward chooser results to it.
            mWebView?.webChromeClient = webChromeClient

            //WebViewClient
            mWebView?.webViewClient =
                SimpleWebViewClient(mWebView!!, mWebView!!, this, this@SimpleWebDialogFragment)

            //WebViewSettings
            mWebView?.run {
                settings.useWideViewPort = true //将图片调整到适合webview的大小
                settings.loadWithOverviewMode = true // 缩放至屏幕的大小
                settings.javaScriptEnabled = true //允许执行js代码
                settings.domStorageEnabled = true //开启DOM storage API 功能
                settings.javaScriptCanOpenWindowsAutomatically = true
                // mixedContentMode exists only from Lollipop; compatibility mode lets HTTPS pages
                // load some insecure subresources such as images.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    //http图片等可混入https页面，http脚本不可
                    settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                }
                // Exposes every @JavascriptInterface method of this fragment to page scripts as
                // window.android; these calls arrive on a WebView background thread, not the UI
                // thread.
                addJavascriptInterface(this@SimpleWebDialogFragment, "android")

                //注册默认处理器
                registerHandlers(
                    ProcessorMapFactory.createProcessors(
                        ProcessorFactory(
                            requireActivity()
                        )
                    )
                )
            }
            //加载url
            mWebView?.loadUrl(mUrl)
        }
    }

    /**
     * 提供给网页调用的接口，该线程不同于UI线程
     * 返回网页
     */
    @JavascriptInterface
    fun goBack() {
        // Posting to the UI handler keeps WebView navigation and fragment dismissal off the
        // JavaScript thread.
        AppConfig.uiHandler.post(WebBackRunnable(this@SimpleWebDialogFragment))
    }

    /**
     * 提供给网页调用的接口，在UI线程发起原生支付
     */
    @JavascriptInterface
    fun nativePayment(
        cliBuyerId: String,
        cpPrice: String,
        payChannel: String,
        cpOrderNo: String,
        payType: Int,
        goodsId: Int
    ) {
        // All payment fields pass through unchanged; the outcome returns later as a PaymentEvent
        // handled in onEvent.
        AppConfig.uiHandler.post(
            NativePaymentRunnable(
                this@SimpleWebDialogFragment,
                cliBuyerId,
                cpPrice,
                payChannel,
                cpOrderNo,
                payType,
                goodsId
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The chrome client receives every result, including FILE_CHOOSER_REQUEST from
        // openImageChooserActivity, and decides what it handles.
        webChromeClient?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * @param [event] 支付结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PaymentEvent) {
        // Code 0 calls the page's retry function; -2 shows a "user cancelled payment" toast and -1
        // a "payment failed" toast; any other code is ignored.
        when (event.code) {
            0 -> run {
                mWebView?.evaluateJavascript("javascript:retry()", null)
            }
            -2 -> run {
                ToastUtils.showShort("用户取消支付")
            }
            -1 -> run {
                ToastUtils.showShort("支付失败")
            }
        }
    }

    /**
     * 打开图片选择器
     */
    private fun openImageChooserActivity() {
        // GET_CONTENT with CATEGORY_OPENABLE limits the picker to images that can be opened as a
        // stream, and the result comes back through onActivityResult.
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"
        startActivityForResult(
            Intent.createChooser(i, "Image Chooser"), BaseWebChromeClient.FILE_CHOOSER_REQUEST
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the window layout is reapplied whenever the dialog becomes
        // visible; page mode leaves the window untouched.
        if (mShowType == DIALOG) dialog?.window?.run {
            setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
            val layoutParams = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                // Only exactly 1f gives full screen; otherwise height is a share of screen height,
                // e.g. 0.65 × 2000 px = 1300 px, anchored to the bottom.
                if (dialogTypeHeightProportion == 1f) {
                    //全屏是否高度 屏幕全屏
                    FullScreenUtil.setFullScreen(this@run)
                    // fitsSystemWindows keeps the content clear of the system bars once the window
                    // is drawn full screen.
                    binding!!.rootLayout.fitsSystemWindows = true
                    height = WindowManager.LayoutParams.MATCH_PARENT
                } else {
                    //根据屏幕高度设置比例
                    height = (ScreenUtils.getScreenHeight() * dialogTypeHeightProportion).toInt()
                }
                // No dimming behind the dialog, so the screen beneath stays at full brightness.
                dimAmount = 0.0f
                gravity = Gravity.BOTTOM
            }
            // Reassigning attributes is what makes the window apply the edited width, height, dim
            // and gravity.
            attributes = layoutParams
        }
    }

    /**
     * @return 当前APP 版本号 <String>
     */
    @JavascriptInterface
    fun currentVersion(): String {
        return "1.6.2"
    }

    /**
     * 发送小程序请求
     */
    @JavascriptInterface
    fun sendMiniProgramRequest(miniProgramId: String, path: String, miniProgramType: Int) {
        // requireContext throws if the fragment is no longer attached when the page makes this
        // call.
        WxApiHolder.launchMiniProgram(requireContext(), miniProgramId, path, miniProgramType)
    }

    // 返回处理：网页可后退则后退，否则关闭
    fun back() {
        // Once the WebView has been destroyed there is no history to walk, so back simply closes.
        mWebView ?: let {
            close()
            return
        }
        // Back steps through the page's own history first; only at its first page does back
        // dismiss the dialog or finish the activity.
        if (mWebView!!.canGoBack()) {
            mWebView!!.goBack()
        } else {
            close()
        }
    }

    /**
     * 权限请求结果处理
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // An empty grantResults array, which happens when the permission dialog is interrupted,
        // counts as a denial; either way mRequest is cleared so the request is answered only once.
        if (requestCode == REQUEST_RECORD_AUDIO) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Grants exactly the resources the page originally asked for.
                mRequest?.grant(mRequest?.resources)
            } else {
                mRequest?.deny()
                // The toast asks the user to grant the audio recording permission.
                ToastUtils.showShort("请授予应用程序录制音频所需要的录音权限")
            }
            mRequest = null
        }
    }

    /**
     * 请求录音权限
     */
    private fun requestRecordAudioPermission() {
        // If RECORD_AUDIO is already granted, the WebView request is answered at once with no
        // system prompt; otherwise onRequestPermissionsResult answers it later.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            mRequest?.grant(mRequest?.resources)
            mRequest = null
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.RECORD_AUDIO),
                REQUEST_RECORD_AUDIO
            )
        }
    }

    /**
     * 显示 loading 对话框
     */
    private fun showDialog() {
        // The progress bar is toggled by visibility alone; once the binding is cleared after
        // onDestroyView this does nothing.
        binding?.pb?.visibility = View.VISIBLE
    }

    /**
     * 隐藏 loading 对话框
     */
    private fun hideDialog() {
        binding?.pb?.visibility = View.GONE
    }
}
