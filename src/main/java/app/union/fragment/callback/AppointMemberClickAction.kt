/*
 * Handles a tap on a member card by building a power dialog, wiring its close and confirm
 * callbacks, and showing it. The confirm callback keeps this action and the tapped member, so the
 * chosen powers go to the fragment for that user.
 */
package app.union.fragment.callback

import com.welvavan.http.model.union.UnionMemberInfo
import com.welvavan.potato.fragment.union.UnionAppointSeniorFragment
import com.welvavan.potato.view.dialog.union.UnionPowerAuthDialog
import app.util2.DialogUtils
import kotlin.jvm.functions.Function2
import java.util.ArrayList

/**
 * 设置官员点击事件
 *
 */
class AppointMemberClickAction(
  val fragment: UnionAppointSeniorFragment
) : Function2<UnionMemberInfo, Int, Unit> {

  override fun invoke(member: UnionMemberInfo, position: Int) {
    onMemberClick(member, position)
  }

  /**
   * 高管信息卡片点击处理事件
   */
  private fun onMemberClick(member: UnionMemberInfo, position: Int) {
    // The dialog opens with the fragment's operable powers and an empty list of preselected items.
    val dialog = UnionPowerAuthDialog(
      fragment.requireActivity(),
      fragment.getOperatePowers(), ArrayList<String>()
    )
    // 关闭按钮点击
    dialog.setOnCloseClick(AppointDialogShowAction(this, dialog))
    // 权限选择确认
    dialog.setOnPowersConfirm(AppointPowerConfirmAction(this, member, dialog))

    DialogUtils.showSafely(fragment.requireActivity(), dialog)
  }

}
