/*
 * Opens the power-authorization dialog for a member: it builds the dialog from the fragment's
 * operatePowers and the member's guildPowers, attaches dismiss and confirm actions that reach the
 * fragment through this opener, and shows the dialog with DialogUtils.
 */
package app.union.fragment.callback

import app.util2.DialogUtils
import com.welvavan.http.model.union.UnionMemberInfo
import com.welvavan.potato.fragment.union.UnionSeniorFragment
import com.welvavan.potato.view.dialog.union.UnionPowerAuthDialog

class MemberPowerDialogOpener(val fragment: UnionSeniorFragment) :
    Function2<UnionMemberInfo, Int, Unit> {
    override fun invoke(member: UnionMemberInfo, index: Int) {
        showPowerAuthDialog(member, index)
    }

    /**
     * member.guildPowers must be non-null; a null value throws before any dialog is built.
     */
    fun showPowerAuthDialog(member: UnionMemberInfo, index: Int) {
        val powerDialog = UnionPowerAuthDialog(
            fragment.requireActivity(),
            fragment.operatePowers,
            member.guildPowers!!
        )
        powerDialog.setOnDismissAction(PowerAuthDismissAction(this, powerDialog))
        powerDialog.setOnConfirmAction(PowerAuthConfirmAction(this, member, powerDialog))
        DialogUtils.showSafely(fragment.requireActivity(), powerDialog)
    }
}
