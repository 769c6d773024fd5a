/*
 * Close-button callback: when the power dialog invokes it, it dismisses that same dialog using the
 * activity of the fragment that the click action holds.
 */
package app.union.fragment.callback

import com.welvavan.potato.view.dialog.union.UnionPowerAuthDialog
import app.util2.DialogUtils
import kotlin.jvm.functions.Function0

/**
 * 公会权限对话框关闭回调
 *
 */
class AppointDialogShowAction(
  private val action: AppointMemberClickAction,
  private val dialog: UnionPowerAuthDialog
) : Function0<Unit> {

  override fun invoke() {
    dismissDialog()
  }

  /**
   * 关闭对话框
   */
  private fun dismissDialog() {
    DialogUtils.dismissSafely(action.fragment.requireActivity(), dialog)
  }
}
