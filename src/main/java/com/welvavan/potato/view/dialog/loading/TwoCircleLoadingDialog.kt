/*
 * A plain Dialog that shows the two-circle loading layout, with an optional hint line taken from
 * msg at construction.
 */
package com.welvavan.potato.view.dialog.loading

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.welvavan.potato.R

class TwoCircleLoadingDialog constructor(
    context: Context,
    val msg: String? = null,
    themeResId: Int = R.style.DefaultDialogTheme
) : Dialog(context, themeResId) {

    /**
     * Exceptions thrown by the base dismiss are printed and swallowed, so a dismiss call never
     * passes an Exception on to its caller.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_two_circle_loading)
        val tvHint = findViewById<TextView>(R.id.tv_hint)
        tvHint.text = msg
        // A null or empty msg hides the hint view entirely.
        tvHint.visibility = if (TextUtils.isEmpty(msg)) View.GONE else View.VISIBLE
    }
}
