/*
 * Dismiss handler for the power dialog: closes it through DialogUtils, using the activity of the
 * opener's fragment.
 */
package app.union.fragment.callback

import app.util2.DialogUtils
import com.welvavan.potato.view.dialog.union.UnionPowerAuthDialog

class PowerAuthDismissAction(
    val opener: MemberPowerDialogOpener,
    val powerDialog: UnionPowerAuthDialog
) : Function0<Unit> {
    override fun invoke() {
        DialogUtils.dismissSafely(opener.fragment.requireActivity(), powerDialog)
    }
}
