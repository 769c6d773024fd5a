/*
 * Confirm handler for the power dialog: with at least one power selected, it sends the modify
 * request for the member through the opener's fragment and then dismisses the dialog.
 */
package app.union.fragment.callback

import app.util2.DialogUtils
import app.util3.EmptyUtils
import app.util3.ToastUtils
import com.welvavan.http.model.union.UnionMemberInfo
import com.welvavan.potato.view.dialog.union.UnionPowerAuthDialog

class PowerAuthConfirmAction(
    val opener: MemberPowerDialogOpener,
    val member: UnionMemberInfo,
    val powerDialog: UnionPowerAuthDialog
) : Function1<List<Int>, Unit> {
    override fun invoke(powers: List<Int>) {
        // An empty selection shows a toast and returns, so no request is sent and the dialog stays
        // open.
        if (EmptyUtils.isCollectionEmpty(powers)) {
            ToastUtils.showShort("请最少选择一个高管权限")
            return
        }
        opener.fragment.requestSeniorPowerModify(member.userId, powers)
        DialogUtils.dismissSafely(
            opener.fragment.requireActivity(),
            powerDialog
        )
    }
}
