/*
 * Invoking this only dismisses the dialog held in the shared reference. The reference is read at
 * call time, so it can be set after this object is created.
 */
package app.union.ui

import app.util2.DialogUtils
import com.welvavan.potato.activity.union.UnionDetailActivity
import com.welvavan.potato.view.dialog.union.UnionIntroductionDialog
import kotlin.jvm.internal.Ref

class ShowIntroductionAction(
    val activity: UnionDetailActivity,
    val dialogRef: Ref.ObjectRef<UnionIntroductionDialog>
) : () -> Unit {

    override fun invoke() {
        DialogUtils.dismissSafely(activity, dialogRef.element)
    }
}
