/*
 * Shows a fixed-width, centered dialog that lists strings in a RecyclerView above a confirm
 * button. The list comes from setData and the confirm action from setConfirmCall, and both are
 * kept on the fragment. When the view is created, the window is configured first and the views are
 * bound second. The button's click goes to RvListConfirmClickListener, which is given this dialog.
 */
package com.welvavan.potato.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.welvavan.potato.R
import com.welvavan.potato.util.dp
import app.gradient.GradientFactory
import app.medal.adapter.StringListAdapter
import app.dialog.listener.BackKeyDuplicateListener
import app.dialog.listener.RvListConfirmClickListener

class RvListConfirmDialog : DialogFragment(R.layout.dialog_rv_confirm) {
    companion object {
        fun newInstance() = RvListConfirmDialog()
    }

    private lateinit var rv: RecyclerView

    /**
     * Created with the fragment rather than in initUI, so setData can run before the view exists;
     * initUI only attaches it to the list.
     */
    private val adapter = StringListAdapter()
    private lateinit var tvConfirm: TextView
    /**
     * Cannot be set from outside, since its setter is private; setConfirmCall is its only writer,
     * and it stays null until that runs.
     */
    var confirmCall: (() -> Unit)? = null
        private set

    private fun initUI(v: View) {
        tvConfirm = v.findViewById(R.id.tv_confirm)
        tvConfirm.setOnClickListener(RvListConfirmClickListener(this))
        tvConfirm.background = GradientFactory.createWarmGradientAlt(18.dp)

        rv = v.findViewById(R.id.rv)
        rv.adapter = adapter
    }

    private fun initWindow() {
        // false 点击外部时不消失
        dialog?.setCanceledOnTouchOutside(false)
        // With the line above, this keeps the dialog from closing on an outside touch or through
        // the default back-key cancel.
        dialog?.setCancelable(false)
        // 设置屏幕返回键事件监听
        dialog?.setOnKeyListener(BackKeyDuplicateListener)
        // 设置宽度不充满整个屏幕，高度自适应
        dialog?.window?.let { window ->
            window.attributes = window.attributes.apply {
                // Fixed width, with the height following the content; the window's default
                // background is then replaced by a transparent one.
                width = 300.dp
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    fun setData(data : List<String>) {
        adapter.setData(data)
    }

    fun setConfirmCall(call : (() -> Unit)) {
        confirmCall = call
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // By onViewCreated both the dialog and the inflated view exist, which initWindow and
        // initUI each need.
        initWindow()
        initUI(v)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
