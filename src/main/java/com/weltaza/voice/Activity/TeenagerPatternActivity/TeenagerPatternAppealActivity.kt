/*
 * Shows the teen-mode appeal screen: a title, a back button and one hint sentence. In that
 * sentence, an email address and a subject line are each wrapped in their own span. onCreate sets
 * the layout and styles the status bar, then init wires the views. Because init looks views up by
 * id, it must run after setContentView.
 */
package com.weltaza.voice.Activity.TeenagerPatternActivity

import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ui.teenager.AppealCloseListener
import app.ui.teenager.AppealCopyEmailSpan
import app.ui.teenager.AppealCopyTopicSpan
import com.weltaza.voice.R

class TeenagerPatternAppealActivity : AppCompatActivity() {

    private fun init() {
        //关闭按钮：
        findViewById<ImageView>(R.id.iv_back).let { it.setOnClickListener(AppealCloseListener(this)) }
        //初始化标题：
        findViewById<TextView>(R.id.tv_title).let { it.text = "青少年模式申诉"}

        // Each span covers its whole string, from 0 to its length, so a tap anywhere on it lands
        // on the span. EXCLUSIVE_EXCLUSIVE keeps text added at either edge outside the span.
        val email = SpannableString("appeal@support.example")
        val content = SpannableString("【薯片账号+青少年模式密码重置】")
        email.setSpan(AppealCopyEmailSpan(this, email), 0, email.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        content.setSpan(AppealCopyTopicSpan(this, content), 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Appending the spanned strings carries their spans into the builder, shifted to their new
        // offsets.
        var hint = SpannableStringBuilder()
            .append("若您需要重置青少年模式的密码，请您发送邮件至")
            .append(email)
            .append("，主题命名为")
            .append(content)
            .append("。我司工作人员会尽快为您处理。")
        // LinkMovementMethod routes touches on the text to any clickable spans in it. Without it,
        // tapping the address or the subject would not reach the spans.
        findViewById<TextView>(R.id.tv_hint).let { it.text = hint; it.movementMethod = LinkMovementMethod.getInstance() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_teenager_pattern_appeal)

        //状态栏字体
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.setStatusBarColor(resources.getColor(R.color.white))
            //设置状态栏字体颜色为黑色
            val decorView = window.getDecorView()
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }

        init()
    }
}
