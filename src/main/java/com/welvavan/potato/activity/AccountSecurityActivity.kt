package com.welvavan.potato.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import account.BackClickListener
import account.BindStatusObserver
import account.LogOffNavigator
import app.text.setThrottledClickListener
import app.viewmodel.ThirdAuthAndBindViewModel
import com.welvavan.http.model.BindStatus
import com.welvavan.potato.HlxBaseActivity
import com.weltaza.voice.R

/** Account security: what the account is bound to (rest/user/checkBindStatus), and the way to log off. */
class AccountSecurityActivity : HlxBaseActivity() {
    val TAG = "AccountSecurityActivity"

    private val viewModel by viewModels<ThirdAuthAndBindViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_security)
        findViewById<View>(R.id.iv_back).setOnClickListener(BackClickListener(this))
        findViewById<View>(R.id.ll_logoff).setThrottledClickListener(LogOffNavigator(this))
        showLoading()
        viewModel.fetchBindStatus().observe(this, BindStatusObserver<BindStatus>(this))
    }

    fun dismissProgress() = hideLoading()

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
}
