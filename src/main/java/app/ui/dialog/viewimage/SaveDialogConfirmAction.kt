/*
 * On confirm, runs the fragment's confirm callback when one is set, then dismisses the save dialog
 * whether or not a callback ran.
 */
package app.ui.dialog.viewimage

import com.welvavan.potato.view.dialog.viewimage.SaveDialogFragment

/**
 * 保存对话框确认动作
 *
 */
class SaveDialogConfirmAction(private val fragment: SaveDialogFragment) : () -> Unit {
	override fun invoke() {
		val operate = fragment.getConfirmAction()
		if (operate != null) {
			operate()
		}
		fragment.dismiss()
	}
}
