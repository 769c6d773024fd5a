/*
 * Shows the capsule-toy rules page inside a dialog. A Dialog built with R.style.dialog is created
 * in onCreate and handed back from onCreateDialog, so onCreate must run first. onCreateDialog sets
 * the content layout, wires the back image to RulesDismissListener and loads the rules page into
 * the WebView. The page address is the ApiHost host plus a fixed relative path.
 */
package com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.webkit.WebView
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.weltaza.voice.R
import app.environment.map.ApiHost
import app.capsule.dialog.RulesDismissListener
import app.capsule.dialog.UrlOverrideWebViewClient

/**
 * 潮玩扭蛋规则展示
 */
class CapsuleRulesDialog : DialogFragment() {

    /**
     * Lateinit, so reading it before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var capsuleResultDialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // activity!! throws a NullPointerException if the fragment is not attached to an activity.
        capsuleResultDialog = Dialog(
            activity!!,
            R.style.dialog
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The layout must be set before initListener and initCapsulePageRulesView, because both
        // look up views with findViewById on this dialog.
        capsuleResultDialog.setContentView(R.layout.dialog_capsule_rules)
        initListener()
        initCapsulePageRulesView()

        return capsuleResultDialog
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    private fun initListener() {
        capsuleResultDialog.findViewById<ImageView>(R.id.dialog_capsule_rules_back_Ll)
            .setOnClickListener(RulesDismissListener(this@CapsuleRulesDialog))
    }

    /**
     *  初始化 Web 页面 扭蛋抽奖 规则 界面
     */
    private fun initCapsulePageRulesView() {

        // The path is joined to the host by plain concatenation, so the host must end with a slash
        // to give a valid URL.
        val capsuleRuleUrl = ApiHost.getHost() + "active/capsule_toys/rule.html"

        val webView =
            capsuleResultDialog.findViewById<WebView>(R.id.dialog_capsule_rules_text)

        val capsuleRulesWebViewSettings = webView.settings
        if (capsuleRulesWebViewSettings != null) {
            // This is set before loadUrl so that the rules page can run its scripts.
            capsuleRulesWebViewSettings.javaScriptEnabled = true
        }

        webView.setBackgroundColor(Color.parseColor("#DBE8FD"))
        webView.webViewClient = UrlOverrideWebViewClient()
        webView.loadUrl(capsuleRuleUrl)
    }

}
