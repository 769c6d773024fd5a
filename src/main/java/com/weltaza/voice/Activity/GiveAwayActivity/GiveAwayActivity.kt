/*
 * Shows a gift screen that loads a signed web page when the API client has a user, a token and
 * channel info, and otherwise shows a toast with an error code. The timestamp, user id, token and
 * channel id are signed together. The resulting sign header goes both to the first load and to
 * SignedWebViewClient, and the URL carries the same timestamp that was signed.
 */
package com.weltaza.voice.Activity.GiveAwayActivity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.weltaza.voice.R

import com.appkit.net.config.UrlConfig
import com.voicecore.api.ApiClient
import com.voicecore.sign.SignUtil
import voice.core.app.module.web.BackClickListener
import com.weltaza.voice.feature.giveaway.SignedWebViewClient
import com.weltaza.voice.util.WindowUtil

class GiveAwayActivity : AppCompatActivity() {
    private lateinit var rechargeBack: LinearLayout
    private lateinit var incomeTitle: TextView
    private lateinit var incomeDetailed: TextView
    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtil.setup(this, application)
        setContentView(R.layout.activity_income)
        rechargeBack = findViewById(R.id.activity_income_back_ll)
        webView = findViewById(R.id.webView)
        incomeTitle = findViewById(R.id.activity_income_title)
        incomeDetailed = findViewById(R.id.activity_income_detailed)
        incomeDetailed.text = ""
        incomeTitle.text = "赠送钻石"
        incomeDetailed.visibility = View.INVISIBLE
        // If any one of the three values is missing, loading stops: the page is never opened and
        // only the back button is wired.
        if (ApiClient.getInstance().userInfo == null || ApiClient.getInstance().token == null ||
            ApiClient.getInstance().channelInfo == null
        ) {
            var error = "100"
            // The code names the first missing value in check order, so a user with a null token
            // gives 102.
            if (ApiClient.getInstance().userInfo == null) {
                error = "101"
            } else if (ApiClient.getInstance().token == null) {
                error = "102"
            } else if (ApiClient.getInstance().channelInfo == null) {
                error = "103"
            }
            Toast.makeText(
                this,
                error + ":加载失败，请重试登录。" + '\n' + "(如多次尝试失败，请联系客服)",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // 创建参数对象
            val timestamp = (System.currentTimeMillis() / 1000).toString()
            // A LinkedHashMap keeps insertion order, so SignUtil iterates the entries as
            // timestamp, userId, token, hiddenId.
            val params: MutableMap<String, String> = LinkedHashMap()

            params["timestamp"] = timestamp // 将请求的时间戳加入参数中

            // These non-null assertions rely on the null checks above.
            params["userId"] = ApiClient.getInstance().userInfo!!.userId
            params["token"] = ApiClient.getInstance().token!!
            params["hiddenId"] = ApiClient.getInstance().channelInfo!!.channelId
            val headers = mapOf("sign" to SignUtil.sign(params)) // 将签名作为头部参数传递
            // The timestamp is in whole seconds, so 1700000000123 ms becomes 1700000000, and the
            // URL repeats the exact string that was signed.
            webView.loadUrl(UrlConfig.GIVE_AWAY_URL + "&timestamp=" + timestamp, headers)
            webView.settings.javaScriptEnabled = true
            webView.webViewClient = SignedWebViewClient(headers)
        }

        rechargeBack.setOnClickListener(BackClickListener(this))
    }

}
