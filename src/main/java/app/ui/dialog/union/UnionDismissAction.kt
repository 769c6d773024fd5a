/*
 * A no-argument function object that dismisses the given union message dialog when invoked.
 */
package app.ui.dialog.union

import com.welvavan.potato.view.dialog.union.UnionMessageDialog

/**
 * 关闭对话框动作
 *
 */
class UnionDismissAction(private val dialog: UnionMessageDialog) : () -> Unit {
	override fun invoke() {
		dialog.dismiss()
	}
}
