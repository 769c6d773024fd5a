/*
 * A comment-entry dialog that opens as a bottom panel. The constructor inflates the layout, then
 * looks up the views before attaching listeners, because the listeners need the lateinit fields
 * already set. The cancel, submit and delayed-post helpers receive the dialog itself and reach its
 * input field and send callback through readEdtComment and readSendCommentListener.
 * validateContent returns an error message, or null when the text may be sent.
 */
package com.welvavan.potato.view.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import app.text.setThrottledClickListener
import app.util2.ScreenUtils
import app.gradient.GradientFactory
import app.dialog.listener.CommonCommentCancelClickListener
import app.dialog.listener.CommonCommentPostRunnable
import app.dialog.listener.CommonCommentSubmitAction
import app.util3.AndroidVersion
import app.util3.EmptyUtils
import app.util3.createRoundRectCorners
import app.channel.AppSession
import com.welvavan.potato.R

open class CommonCommentDialog : AppCompatDialog {
    private lateinit var edtComment: AppCompatEditText
    private lateinit var tvSend: AppCompatTextView
    private lateinit var viewShadow: View

    constructor(context: Context) : this(context, R.style.TransparentDialogTheme)

    constructor(context: Context, @StyleRes themeResId: Int) : super(context, themeResId) {
        setContentView(R.layout.dialog_common_comment)
        // initView must precede initListener; touching an unset lateinit field throws.
        initView()
        initListener()
    }

    private fun initListener() {
        viewShadow.setOnClickListener(CommonCommentCancelClickListener(this))
        tvSend.setThrottledClickListener(block = CommonCommentSubmitAction(this))
    }

    private fun initView() {
        // The non-null assertions throw if the layout lacks any of these ids.
        edtComment = findViewById(R.id.edt_comment_content)!!
        tvSend = findViewById(R.id.tv_send_comment)!!
        viewShadow = findViewById(R.id.shadow_part)!!
        // One 8 dp radius is shared by the input background and the send button gradient.
        val radius = ScreenUtils.dpIntToPx(8)
        edtComment.background = createRoundRectCorners(
            color = Color.parseColor("#F0F4FD"),
            radius = radius
        )

        tvSend.background = GradientFactory.createWarmGradientAlt(radius)
    }

    fun setHintContent(hint: String) {
        edtComment.hint = hint
    }

    /**
     * May be null, and the setter accepts null to clear it.
     */
    private var sendCommentListener: ((String) -> Unit)? = null

    fun readEdtComment() = edtComment

    fun readSendCommentListener() = sendCommentListener

    fun setSendCommentListener(listener: ((String) -> Unit)?) {
        this.sendCommentListener = listener
    }

    override fun onStart() {
        super.onStart()
        val window = window
        window?.let { dialogWindow ->
            val params = dialogWindow.attributes
            // On API 30 and above the window wraps its content at the bottom and resizes for the
            // keyboard; below that it fills the screen height.
            if (AndroidVersion.isApiAtLeast30()) {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                dialogWindow.setGravity(Gravity.BOTTOM)
            } else {
                params.height = WindowManager.LayoutParams.MATCH_PARENT
            }
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            // The modified attributes only take effect once assigned back to the window.
            dialogWindow.attributes = params
        }
    }

    override fun show() {
        super.show()
        edtComment.requestFocus()
        // Focus is requested immediately; the helper runnable runs 300 ms later on the input
        // view's queue.
        edtComment.postDelayed(CommonCommentPostRunnable(this), 300)
    }

    companion object {
        fun validateContent(content: String): String? {
            // Emptiness is checked on trimmed text, so "   " fails here, while the length check
            // below counts the untrimmed content.
            if (EmptyUtils.isCharSequenceEmpty(content.trim())) {
                // 返回错误信息
                return "内容不能为空"
            }

            // The limit comes from the session's channel configuration; with a limit of 100, a
            // 101-character comment returns the over-length message.
            val commentLengthLimit = AppSession.channelRepo.dynamicCircleConfig.commentLengthLimit
            val commentLength = EmptyUtils.charSequenceLength(content)
            if (commentLength > commentLengthLimit) {
                return "内容不能超过${commentLengthLimit}字"
            }
            return null
        }
    }
}
