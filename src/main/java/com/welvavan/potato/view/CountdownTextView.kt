/*
 * A verification-code button that counts down and re-enables itself. The init block reads colours,
 * duration, interval and required input length from XML attributes. startTask hands a
 * CountdownTicker this view plus the millisecond values, while cancelTask and toNormalState
 * restore the idle text and enabled state. The ticking flag and getters are read by that ticker
 * and by the CountdownTextWatcher attached in bindEt. setEnabled is overridden, so every enable
 * change also swaps the text colour.
 */
package com.welvavan.potato.view

import android.content.Context
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.util.AttributeSet
import android.util.Log
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import app.ui.text.CountdownTextWatcher
import app.ui.text.CountdownTicker
import com.weltaza.voice.R

/**
 * 验证码倒计时控件
 */
class CountdownTextView(
    context: Context,
    attrs: AttributeSet
) : AppCompatTextView (context, attrs) {

    companion object {
        const val TAG = "CountdownTextView"

        /** 默认倒计时时间秒  */
        const val DEFAULT_COUNT_TIME = 60

        /** 倒计时时间间隔 */
        const val DEFAULT_INTERVAL = 1

        /** 输入文本框开始倒计时时输入框内容长度  */
        const val DEFAULT_ENABLE_LENGTH = 0
    }

    // 文本默认颜色
    private var normalColor: Int = 0

    // 倒计时颜色
    private var countdownColor: Int = 0

    // 计时时长
    private var countTime: Long = 0

    // 计时间隔
    private var interval: Long = 0

    // 绑定文本框，用于判断输入长度决定控件是否可用
    private var editText: EditText? = null

    private var enableLength = 0

    private var countDownTimer: CountDownTimer? = null

    init {
        // Every styled attribute must be read before recycle releases the array; countTime and
        // interval are in seconds (defaults 60 and 1).
        val a = context.obtainStyledAttributes(attrs, R.styleable.CountdownTextView)
        normalColor = a.getColor(
            R.styleable.CountdownTextView_normalColor,
            resources.getColor(com.welvavan.potato.R.color.normal_color)
        )
        countdownColor = a.getColor(
            R.styleable.CountdownTextView_countdownColor,
            resources.getColor(com.welvavan.potato.R.color.countdown_color)
        )
        countTime = a.getInt(
            R.styleable.CountdownTextView_countTime,
            DEFAULT_COUNT_TIME
        ).toLong()
        interval = a.getInt(
            R.styleable.CountdownTextView_interval,
            DEFAULT_INTERVAL
        ).toLong()
        enableLength = a.getInt(
            R.styleable.CountdownTextView_enableLength,
            DEFAULT_ENABLE_LENGTH
        )
        a.recycle()
        this.text = this.resources.getText(com.welvavan.potato.R.string.cdv_get_verification_code)
        isEnabled = true
    }

    private fun toCountdownState() {
        ticking = true
        isEnabled = false
    }

    private fun toNormalState() {
        // With enableLength 11 and a bound field holding 10 characters, the button stays disabled;
        // with no bound field it is always enabled.
        ticking = false
        // 未绑定文本框或输入长度等于指定长度时，按钮可用
        isEnabled =
            !(editText != null && editText!!.text.length != enableLength)
        this.text =
            this.resources.getText(com.welvavan.potato.R.string.cdv_get_verification_code)
    }

    /**
     * The initializer runs after the init block, leaving the view idle.
     */
    private var ticking = false

    /** For its ticker and text watcher (app.ui.text). */
    fun isTicking() = ticking

    fun getEnableLength() = enableLength

    fun toNormalStateOf() = toNormalState()

    /**
     * Always ends in the normal state, even when no timer was ever created.
     */
    fun cancelTask() {
        Log.d(TAG, "取消倒计时")
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }

        toNormalState()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the timer so it no longer ticks against a view that has left the window.
        cancelTask()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // Disabled (counting down or input incomplete) shows countdownColor; enabled shows
        // normalColor.
        if (enabled) {
            setTextColor(normalColor)
        } else {
            setTextColor(countdownColor)
        }
    }

    /**
     * 开始计时（自定义计时时长及时间间隔）
     *
     * [countTime] 计时时长，默认60，单位秒
     * [interval] 计时间隔，默认1 ，单位秒
     */
    fun startTask() {
        // Cancelling first keeps at most one timer running per view.
        cancelTask()
        Log.d(TAG, "开始倒计时")

        // With the defaults this gives 60 × 1000 + 100 = 60100 ms total and 1000 ms between ticks.
        val millisInFuture = DateUtils.SECOND_IN_MILLIS * countTime + 100
        val countDownInterval = DateUtils.SECOND_IN_MILLIS * interval

        countDownTimer = CountdownTicker(
            this@CountdownTextView,
            millisInFuture,
            countDownInterval
        )
        if (countDownTimer != null) {
            toCountdownState()
            countDownTimer!!.start()
        }
    }

    fun bindEt(et: EditText) {
        // The watcher is added before the field is stored, so later edits re-evaluate the enabled
        // state against enableLength.
        et.addTextChangedListener(CountdownTextWatcher(this, et))
        editText = et

        // 输入长度等于指定长度时按钮可用
        isEnabled = !(editText != null && editText!!.text.length != enableLength)
    }
}
