/*
 * Shows a modal, non-cancellable prompt whose hint text comes from the fragment arguments written
 * by newInstance, plus three rounded buttons. onViewCreated first sizes and locks the window, then
 * binds the views. Each button gets its own click handler object built with this dialog.
 * setOperateListener stores an OperateListener in the public listener field, so any code holding
 * the dialog can reach it.
 */
package com.welvavan.potato.view.dialog.order

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.welvavan.potato.R

import app.util2.ScreenUtils
import app.util3.createRoundRect

import app.dialog.listener.order.ApplyCancelOrderConfirmListener
import app.dialog.listener.order.ApplyCancelOrderDismissListener
import app.dialog.listener.order.ApplyCancelOrderThirdListener
import app.dialog.listener.order.OrderBackKeyListener

class ApplyCancelOrderDialog : DialogFragment(R.layout.dialog_order_cancel_hint) {
    private lateinit var tvHint: TextView
    private lateinit var tvRefuse: TextView
    private lateinit var tvAgree: TextView
    private lateinit var tvChatTa: TextView
    var listener: OperateListener? = null

    private fun initWindow() {
        // Both calls use safe calls and do nothing if no dialog exists. Outside taps and cancel
        // are turned off, and key events go to OrderBackKeyListener.
        dialog?.let {
            it.setCanceledOnTouchOutside(false)
            it.setCancelable(false)
            it.setOnKeyListener(OrderBackKeyListener)
        }

        dialog?.window?.run {
            // The params object is edited in place and then assigned back, so the window is told
            // to apply the new size.
            attributes = attributes.also {
                // Width is 320 dp converted to pixels, and the height follows the content.
                it.width = ScreenUtils.dpIntToPx(320)
                it.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            // A transparent window background lets the layout's own shape show at the corners.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun initUI(view: View) {
        tvHint = view.findViewById(R.id.tv_cancel_hint)
        // If there are no arguments, the text is null and the hint shows empty.
        tvHint.text = arguments?.getString(CONTENT)

        // All three buttons share an 18 dp corner radius and differ only in fill colour and
        // handler.
        tvRefuse = view.findViewById<TextView>(R.id.tv_refuse).apply {
            background = createRoundRect(
                solidColor = Color.parseColor("#1AFF0F7B"),
                radius = ScreenUtils.dpIntToPx(18)
            )
            setOnClickListener(ApplyCancelOrderConfirmListener(this@ApplyCancelOrderDialog))
        }

        tvChatTa = view.findViewById<TextView>(R.id.tv_chat_ta).apply {
            background = createRoundRect(
                solidColor = Color.parseColor("#1A0D97E9"),
                radius = ScreenUtils.dpIntToPx(18)
            )
            setOnClickListener(ApplyCancelOrderDismissListener(this@ApplyCancelOrderDialog))
        }

        tvAgree = view.findViewById<TextView>(R.id.tv_agree).apply {
            background = createRoundRect(
                solidColor = Color.parseColor("#33F89B29"),
                radius = ScreenUtils.dpIntToPx(18)
            )
            setOnClickListener(ApplyCancelOrderThirdListener(this@ApplyCancelOrderDialog))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps run here because the dialog window and the inflated view exist by this point.
        initWindow()
        initUI(view)
    }


    fun setOperateListener(listener: OperateListener) {
        this.listener = listener
    }

    interface OperateListener {
        fun onAgree()
        fun onRefuse()
        fun onChatTa()
    }

    companion object {
        const val CONTENT = "content"
        /**
         * The content goes into the arguments Bundle so it survives fragment recreation, unlike a
         * constructor parameter.
         */
        fun newInstance(content: String): ApplyCancelOrderDialog {
            val dialog = ApplyCancelOrderDialog()
            val bundle = Bundle()
            bundle.putString(CONTENT, content)
            dialog.arguments = bundle
            return dialog
        }
    }
}
