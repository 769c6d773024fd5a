package com.welvavan.potato.view.dialog.loading

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.welvavan.potato.R

class LoadingDialogNew(
    msg: String? = null,
    private val cancelable: Boolean = true
) : DialogFragment(R.layout.dialog_loading_new) {

    init {
        // Kept in the arguments, which the framework gives back to the dialog it rebuilds after a
        // rotation or a restore; cancelable is kept by DialogFragment's own saved state.
        arguments = Bundle().apply { putString("msg", msg) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate so the style is set before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.LoadingDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tvHint = view.findViewById<AppCompatTextView>(R.id.tv_loading_hint)
        val msg = arguments?.getString("msg")
        // A null or empty msg hides the hint.
        if (TextUtils.isEmpty(msg)) {
            tvHint.visibility = View.GONE
        } else {
            tvHint.text = msg
        }
        // Cancelable is only ever turned off here; the default is left in place.
        if (!cancelable) {
            isCancelable = false
        }
    }
}
