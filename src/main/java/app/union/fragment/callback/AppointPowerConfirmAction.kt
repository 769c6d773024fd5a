/*
 * Confirm callback for the power dialog: it checks the selected powers, then asks the fragment to
 * appoint the member with them and dismisses the dialog.
 */
package app.union.fragment.callback

import com.welvavan.http.model.union.UnionMemberInfo
import com.welvavan.potato.view.dialog.union.UnionPowerAuthDialog
import app.util2.DialogUtils
import app.util3.EmptyUtils
import app.util3.ToastUtils
import kotlin.jvm.functions.Function1

/**
 * 确认公会权限变更
 *
 */
class AppointPowerConfirmAction(
  private val action: AppointMemberClickAction,
  private val member: UnionMemberInfo,
  private val dialog: UnionPowerAuthDialog
) : Function1<List<Int>, Unit> {

  override fun invoke(p1: List<Int>) {
    onPowersSelected(p1)
  }

  /**
   * 公会内部权限选择完成
   */
  private fun onPowersSelected(powers: List<Int>) {
    // An empty selection shows a short toast and returns early, so the dialog stays open and no
    // request is sent.
    if (EmptyUtils.isCollectionEmpty(powers)) {
      ToastUtils.showShort("\u8bf7\u6700\u5c11\u9009\u62e9\u4e00\u4e2a\u9ad8\u7ba1\u6743\u9650")
      return
    }
    action.fragment.requestAppointSeniorPower(member.userId, powers)
    DialogUtils.dismissSafely(action.fragment.requireActivity(), dialog)
  }
}
