/*
 * Holds a message, optional texts and two listeners in fields, and pushes them into the layout
 * through applyTexts, both from each setter and once in onCreate. Setters may therefore run before
 * or after the dialog is shown. The confirm button's action comes from the overridable
 * confirmAction, and the cancel button's visibility from the overridable showsCancel, so a
 * subclass can change both without touching the layout code.
 */
package com.welvavan.potato.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.dialog.listener.StandardConfirmCancelDismissAction
import app.dialog.listener.StandardCancelDismissAction
import app.text.setThrottledClickListener
import com.weltaza.voice.R

/**
 * A message with cancel and confirm buttons. Either button closes the dialog and then runs its
 * listener, if one is set.
 */
open class StandardConfirmCancelDialog(context: Context) : Dialog(context, R.style.DefaultDialogTheme) {

    /**
     * Any of the three confirm setters below writes this field, so the last call wins.
     */
    private var listener: (() -> Unit)? = null
    private var cancelAction: (() -> Unit)? = null
    val cancelListener: (() -> Unit)? get() = cancelAction

    private var content: CharSequence? = null
    private var contentGravity: Int? = null
    private var confirmText: CharSequence? = null
    private var cancelText: CharSequence? = null
    private var cancelVisible = true

    /**
     * applyTexts reads this each time it runs, so an override that returns a constant fixes the
     * button's visibility whatever setCancelVisible stored.
     */
    open val showsCancel: Boolean get() = cancelVisible

    fun getListener(): (() -> Unit)? = listener

    fun setContent(text: CharSequence?) { content = text; applyTexts() }
    fun setContentGravity(gravity: Int) { contentGravity = gravity; applyTexts() }
    fun setConfirmText(text: CharSequence?) { confirmText = text; applyTexts() }
    fun setCancelText(text: CharSequence?) { cancelText = text; applyTexts() }
    fun setCancelVisible(visible: Boolean) { cancelVisible = visible; applyTexts() }

    fun setOnConfirmListener(block: () -> Unit) { listener = block }
    fun setConfirmListener(block: () -> Unit) { listener = block }
    fun setConfirmCallback(block: () -> Unit) { listener = block }
    fun setCancelListener(block: () -> Unit) { cancelAction = block }
    fun setOnCancelListener(block: () -> Unit) { cancelAction = block }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_standard_confirm)
        findViewById<TextView>(R.id.standard_dialog_confirm).setThrottledClickListener(action = confirmAction())
        findViewById<TextView>(R.id.standard_dialog_cancel).setThrottledClickListener(action = StandardCancelDismissAction(this))
        applyTexts()
    }

    /**
     * onCreate calls this once, so an override decides what the confirm button does for the
     * dialog's whole lifetime.
     */
    protected open fun confirmAction(): () -> Unit = StandardConfirmCancelDismissAction(this)

    private fun applyTexts() {
        // Before setContentView the content view is not found, so the method returns here and
        // onCreate applies the stored values later.
        val contentView = findViewById<TextView>(R.id.standard_dialog_content) ?: return
        contentView.text = content
        // Null fields leave the layout's own gravity and button texts in place, but content is
        // always written, so a null content clears the text.
        contentGravity?.let { contentView.gravity = it }
        confirmText?.let { findViewById<TextView>(R.id.standard_dialog_confirm).text = it }
        val cancelView = findViewById<TextView>(R.id.standard_dialog_cancel)
        cancelText?.let { cancelView.text = it }
        cancelView.visibility = if (showsCancel) View.VISIBLE else View.GONE
    }
}
