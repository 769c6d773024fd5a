/*
 * A function object that only dismisses the save dialog fragment, running no confirm callback.
 */
package app.ui.dialog.viewimage

import com.welvavan.potato.view.dialog.viewimage.SaveDialogFragment

/**
 * 保存对话框被取消动作
 *
 */
class SaveDialogDismissAction(private val fragment: SaveDialogFragment) : () -> Unit {
	override fun invoke() {
		fragment.dismiss()
	}
}
