/*
 * Shows a gift-details web page inside the reused income layout, retitled and with its detail
 * label hidden. onCreate first needs a stored user with a non-empty user ID, then loads the page
 * for that ID. The back key closes the screen.
 */
package com.weltaza.voice.Activity.MyGiftDetailsActivity

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.netframe.NetFrameConfig
import com.weltaza.voice.R
import voice.core.app.module.user.UserManager
import voice.core.app.module.web.GiftWebViewClient
import voice.core.app.module.web.BackClickListener
import com.weltaza.voice.util.WindowUtil

class MyGiftDetailsActivity : AppCompatActivity() {

    private lateinit var webView: WebView

    private lateinit var rechargeBack: LinearLayout

    private lateinit var incomeTitle: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtil.init(this,application)
        setContentView(R.layout.activity_income)
        findViewById<TextView>(R.id.activity_income_detailed).visibility = View.INVISIBLE
        rechargeBack = findViewById(R.id.activity_income_back_ll)
        webView = findViewById(R.id.webView)
        incomeTitle = findViewById(R.id.activity_income_title)
        incomeTitle.text = "礼物明细"

        // A missing user and an empty ID get the same toast and finish; the return keeps the page
        // from loading without an ID.
        val userInfo = UserManager.getInstance(this).getUserInfo()
        if (userInfo != null) {
            if (TextUtils.isEmpty(userInfo!!.getUserId())) {
                Toast.makeText(this, "哎呀呀，获取用户ID失败~请重新登录后尝试。", Toast.LENGTH_SHORT).show()
                finish()
                return
            }
        } else {
            Toast.makeText(this, "哎呀呀，获取用户ID失败~请重新登录后尝试。", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        // The URL is the configured base URL, the page path, then the user ID as the userId query
        // value.
        webView.loadUrl(NetFrameConfig.getBaseUrl() + "withdraw/gift_details.html?userId=" + UserManager.getInstance(this).getUserInfo()!!.getUserId())
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = GiftWebViewClient()
        rechargeBack.setOnClickListener(BackClickListener(this))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key finishes here and does not reach the superclass; other keys keep default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            finish()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

}
