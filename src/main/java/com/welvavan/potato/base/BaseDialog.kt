/*
 * Lets subclasses supply the content view and then styles that view and the dialog window.
 * Background colour, corner radius, width and touch-outside behaviour are stored by setters and
 * applied in onCreateView and onStart, so they must be set before the dialog is shown.
 */
package com.welvavan.potato.base

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment

/** A centred dialog whose subclass makes the content view; background colour, corner radius and width set before it shows. */
abstract class BaseDialog : DialogFragment() {
    private var backgroundColor = Color.WHITE
    /**
     * Radius in pixels. At 0 the corners are square.
     */
    private var radius = 0
    private var width = WindowManager.LayoutParams.WRAP_CONTENT
    private var canceledOnTouchOutside = true

    abstract fun createView(context: Context?, inflater: LayoutInflater, container: ViewGroup?): View

    fun setBackgroundColor(color: Int) {
        backgroundColor = color
    }

    fun setRadius(radius: Int) {
        this.radius = radius
    }

    fun setWidth(width: Int) {
        this.width = width
    }

    fun setDialogCancelable(cancelable: Boolean) {
        // Goes to DialogFragment's own flag, which also controls whether the back key dismisses
        // the dialog.
        isCancelable = cancelable
    }

    fun setCanceledOnTouchOutside(cancel: Boolean) {
        canceledOnTouchOutside = cancel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = createView(context, inflater, container)
        // The rounded background is drawn on the content view, not on the window.
        view.background = GradientDrawable().apply {
            setColor(backgroundColor)
            cornerRadius = radius.toFloat()
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
        dialog?.window?.run {
            // Clears the window's default background so only the rounded shape shows.
            setBackgroundDrawableResource(android.R.color.transparent)
            // Only the width can be configured. The height always wraps the content.
            setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
}
