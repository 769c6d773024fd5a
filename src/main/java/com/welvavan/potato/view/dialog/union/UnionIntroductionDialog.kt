/*
 * Shows an editable introduction dialog whose text field starts with the given text, along with
 * cancel and confirm buttons. Everything is built in the constructor: init sets the layout, looks
 * up the views, styles them, attaches listeners, blocks dismissal by outside taps and raises the
 * keyboard. Text changes and both button clicks are handled by separate helper objects, and each
 * helper receives the dialog itself. The companion getters expose its private text field, context
 * and callbacks. Callers register the confirm and cancel callbacks with the setters after
 * construction.
 */
package com.welvavan.potato.view.dialog.union

import android.content.Context
import android.graphics.Color
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.text.setThrottledClickListener
import app.ui.dialog.union.IntroductionChangeAction
import app.ui.dialog.union.IntroductionConfirmAction
import app.ui.dialog.union.IntroductionTextWatcher
import app.util2.KeyboardUtils
import app.util2.ResourceUtils
import app.util2.ScreenUtils
import app.util3.createGradientRect
import app.util3.createRoundRect
import com.welvavan.potato.R

/**
 * 附有对应布局的弹窗
 */
class UnionIntroductionDialog : AppCompatDialog {

    companion object {

        private const val INTRO_MAX_LENGTH = 50

        /**
         * These getters read the field each time they are called, so any call made after a setter
         * has run returns the new listener.
         */
        fun getEdtIntroduction(owner: UnionIntroductionDialog) = owner.edtIntroduction

        fun getHostContext(owner: UnionIntroductionDialog) = owner.mContext

        fun getConfirmListener(owner: UnionIntroductionDialog) = owner.confirmListener

        fun getCancelListener(owner: UnionIntroductionDialog) = owner.cancelListener
    }

    /**
     * Stays null until a setter assigns a listener, so anything that reads it through the getters
     * must allow for null.
     */
    private var confirmListener: ((introductionContent: String) -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null
    private lateinit var clContentContainer: ConstraintLayout
    private lateinit var tvTitle: AppCompatTextView
    private lateinit var edtIntroduction: AppCompatEditText
    private lateinit var tvCancel: AppCompatTextView
    private lateinit var tvConfirm: AppCompatTextView
    private val introductionContent: String
    private val mContext: Context

    constructor(
        context: Context,
        introductionContent: String
    ) : this(context, R.style.DialogTheme, introductionContent)

    constructor(
        context: Context,
        @StyleRes themeResId: Int,
        introductionContent: String
    ) : super(context, themeResId) {
        // Both fields are assigned before init because initView reads introductionContent and init
        // passes mContext to the keyboard helper.
        mContext = context
        this.introductionContent = introductionContent
        init()
    }

    private fun init() {
        // The layout has to be set first, since findViews looks up the views inside it.
        setContentView(R.layout.dialog_union_introduction)
        findViews()
        initView()
        initListener()
        setCanceledOnTouchOutside(false)
        KeyboardUtils.showKeyboard(
            mEditText = edtIntroduction,
            mContext = mContext
        )
    }

    private fun findViews() {
        // Each lookup is asserted non-null, so a layout that lacks one of these ids throws here
        // while the dialog is being constructed.
        clContentContainer = findViewById(R.id.cl_content_container)!!
        tvTitle = findViewById(R.id.tv_title)!!
        edtIntroduction = findViewById(R.id.edt_introduction)!!
        tvCancel = findViewById(R.id.tv_cancel)!!
        tvConfirm = findViewById(R.id.tv_confirm)!!
    }

    private fun initView() {
        // 内容区域圆角背景
        clContentContainer.background = createRoundRect(
            color = ResourceUtils.getColor(R.color.white),
            radius = ScreenUtils.dpIntToPx(12)
        )
        tvTitle.paint.isFakeBoldText = true
        // 文字区域背景
        edtIntroduction.run {
            setText(introductionContent)
            // Puts the caret after the last character; for example, an initial text of 12
            // characters leaves the cursor at position 12.
            setSelection(introductionContent.length)
            background = createRoundRect(
                color = ResourceUtils.getColor(R.color.gray_white),
                radius = ScreenUtils.dpIntToPx(8)
            )
        }
        // 各按钮区域的背景
        tvCancel.background = createRoundRect(
            color = ResourceUtils.getColor(R.color.gray),
            radius = ScreenUtils.dpIntToPx(18)
        )
        val gradientColors = intArrayOf(
            Color.parseColor("#F8992A"),
            Color.parseColor("#FF127A")
        )
        // The confirm button gets a two-color gradient with the same 18 dp corner radius as the
        // cancel button.
        tvConfirm.background = createGradientRect(
            colors = gradientColors,
            radius = ScreenUtils.dpIntToPx(18)
        )
    }

    private fun initListener() {
        // 文字编辑框内容发生变化
        edtIntroduction.addTextChangedListener(IntroductionTextWatcher(this))
        // 取消点击事件
        tvCancel.setThrottledClickListener(action = IntroductionConfirmAction(this))
        // 确认点击事件
        tvConfirm.setThrottledClickListener(action = IntroductionChangeAction(this))
    }

    fun setConfirmListener(listener: ((introductionContent: String) -> Unit)?) {
        confirmListener = listener
    }

    fun setCancelListener(listener: (() -> Unit)?) {
        cancelListener = listener
    }
}
