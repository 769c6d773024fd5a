package com.welvavan.potato.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import account.AssociateObserver
import account.BackClickListener
import account.BindStatusObserver
import account.LogOffNavigator
import account.PhoneBindToggle
import account.PlatformAccountBindToggle
import account.QqBindToggle
import account.ThirdPartyAuthListener
import account.UnbindResultObserver
import account.WechatBindToggle
import app.account.ThirdAuthAndBindRepo.AuthType
import app.channel.AppSettings
import app.config3.LoginTypes
import app.text.setThrottledClickListener
import app.util3.ToastUtils
import app.viewmodel.ThirdAuthAndBindViewModel
import app.wxapi.WxApiHolder
import auth.HlxAuthHelper
import com.weltaza.voice.Activity.FrameActivity.QQAuthActivity
import com.weltaza.voice.Other.event.CodeEvent
import com.welvavan.http.model.BindStatus
import com.welvavan.http.response.SimpleResponse
import com.welvavan.potato.fragment.BindPhoneFragment
import com.welvavan.potato.fragment.BindingPhoneHintFragment
import com.weltaza.voice.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Account security: what the account is bound to (rest/user/checkBindStatus), binding or changing
 * the phone (BindPhoneFragment), binding WeChat, QQ (QQAuthActivity) or the platform account (the
 * partner app's verified login) through rest/user/associate, unbinding them through
 * rest/user/untie, and the way to log off.
 */
class AccountSecurityActivity : QQAuthActivity() {
    val TAG = "AccountSecurityActivity"
    val logTag get() = TAG

    private val viewModel by viewModels<ThirdAuthAndBindViewModel>()

    private lateinit var hlxAuth: HlxAuthHelper

    /** Binds the platform account: the partner app's verified login, answered in onActivityResult. */
    val authRepo = PlatformAuth()

    val userId: String get() = AppSettings.getUserId() ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_security)
        hlxAuth = HlxAuthHelper.create(this, 10001)
        findViewById<View>(R.id.iv_back).setOnClickListener(BackClickListener(this))
        findViewById<View>(R.id.ll_phone).setThrottledClickListener(PhoneBindToggle(this))
        findViewById<View>(R.id.ll_wechat).setThrottledClickListener(WechatBindToggle(this))
        findViewById<View>(R.id.ll_qq).setThrottledClickListener(QqBindToggle(this))
        findViewById<View>(R.id.ll_welvavan).setThrottledClickListener(PlatformAccountBindToggle(this))
        findViewById<View>(R.id.ll_logoff).setThrottledClickListener(LogOffNavigator(this))
        EventBus.getDefault().register(this)
        showLoading()
        viewModel.fetchBindStatus().observe(this, BindStatusObserver<BindStatus>(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        hlxAuth.onDestroy()
    }

    fun dismissProgress() = hideLoading()

    fun findCachedViewById(id: Int): View? = findViewById(id)

    fun applyBindStatus(status: BindStatus) {
        val phone = findViewById<TextView>(R.id.tv_phone_number)
        phone.text = status.mobilePhone?.takeIf { it.isNotEmpty() } ?: getString(R.string.as_bind)
        updateBindView(findViewById(R.id.iv_wechat_icon), findViewById(R.id.tv_wechat_bind), 2, status.wechatBind == 1)
        updateBindView(findViewById(R.id.iv_qq_icon), findViewById(R.id.tv_qq_bind), 3, status.qqBind == 1)
        updateBindView(findViewById(R.id.iv_welvavan_icon), findViewById(R.id.tv_welvavan_bind), 4, status.welvavanBind == 1)
    }

    /** One bind row: the icon lit while bound, the label "bound" or the bind action. */
    fun updateBindView(icon: ImageView, text: TextView, type: Int, bound: Boolean) {
        icon.isEnabled = bound
        text.text = getString(if (bound) R.string.as_bound else R.string.as_bind)
    }

    /** A screen over the rows (bind phone, the bound phone's hint); back returns to the rows. */
    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit()
    }

    fun bindPhone() = showFragment(BindPhoneFragment.newInstance(BindPhoneFragment.TYPE_BIND))

    /** A bound phone is not removed, only changed: the hint shows it and leads to the change. */
    fun unbindPhone() =
        showFragment(BindingPhoneHintFragment.newInstance(findViewById<TextView>(R.id.tv_phone_number).text.toString()))

    /** Without WeChat on the phone no request is sent. */
    fun bindWechat() {
        if (WxApiHolder.getApi(this).isWXAppInstalled) {
            WxApiHolder.sendLoginRequest(this)
        } else {
            ToastUtils.showShort(getString(R.string.uninstall_wechat_hint))
        }
    }

    fun bindQq() = startQQAuth()

    /** A WeChat or QQ authorization code: associated with this account. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CodeEvent) {
        bindAuth(event.code, if (event.type == LoginTypes.WX_CODE_TYPE) AuthType.WECHAT else AuthType.QQ)
    }

    fun bindAuth(code: String, type: AuthType) {
        showLoading()
        viewModel.fetchAuthState(code, type.value).observe(this, AssociateObserver<SimpleResponse>(this, type))
    }

    fun unbindAuth(type: AuthType) {
        showLoading()
        viewModel.untie(type.value).observe(this, UnbindResultObserver<SimpleResponse>(this, type))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        HlxAuthHelper.handleResult(requestCode, resultCode, data, ThirdPartyAuthListener(this))
    }

    inner class PlatformAuth {
        fun bind(userId: String) = hlxAuth.startAuth(ThirdPartyAuthListener(this@AccountSecurityActivity))
    }
}
