/*
 * Shows a fraud-prevention notice that the back key and outside touches cannot close, leaving only
 * its two throttled buttons. saveAndDismiss stores the current day in settings, closes the dialog,
 * then runs the optional callback, which must be set before that.
 */
package com.weltaza.voice.Activity.MainActivity.DialogFragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.channel.AppSettings
import app.main.dialogs.FraudDismissLambda
import app.main.dialogs.FraudGuideLambda
import com.weltaza.voice.R
import app.text.setThrottledClickListener
import java.util.Date

class FraudPreventionDialog : DialogFragment(R.layout.dialog_fraud_prevention) {

    companion object {
        fun newInstance(): FraudPreventionDialog {
            return FraudPreventionDialog()
        }
    }

    /**
     * Plain field, so a fragment recreated by the system loses it.
     */
    private var dismissCallback: (() -> Unit)? = null

    fun setDismissCallback(listener: (() -> Unit)?) {
        dismissCallback = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDialog()
        initUI(view)
    }

    private fun initDialog() {
        // 避免点击外部取消弹窗
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // Returning true consumes only the back key; other keys pass through.
        dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
    }

    private fun initUI(view: View) {
        // 查看详情按钮
        val lookUp = view.findViewById<TextView>(R.id.tv_lookup)
        lookUp.setThrottledClickListener(onClick = FraudGuideLambda(this))

        // 我知道了按钮
        val know = view.findViewById<TextView>(R.id.tv_know)
        know.setThrottledClickListener(onClick = FraudDismissLambda(this))
    }

    /**
     * Date().date is the day of the month (1–31), not a full date.
     */
    internal fun saveAndDismiss() {
        // 记录当前日期
        AppSettings.setFraudPreventionEveryDay(Date().date)

        // Allowing state loss avoids an exception if state was already saved.
        dismissAllowingStateLoss()
        dismissCallback?.invoke()
    }
}
