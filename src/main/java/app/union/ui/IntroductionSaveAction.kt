/*
 * Saves an introduction by sending it to the activity's modify request, then dismissing the dialog
 * held in the shared reference. The reference is read only when invoked, so it can be filled after
 * this action is built.
 */
package app.union.ui

import app.util2.DialogUtils
import com.welvavan.potato.activity.union.UnionDetailActivity
import com.welvavan.potato.view.dialog.union.UnionIntroductionDialog
import kotlin.jvm.internal.Ref

class IntroductionSaveAction(
    val activity: UnionDetailActivity,
    val dialogRef: Ref.ObjectRef<UnionIntroductionDialog>
) : (String) -> Unit {

    override fun invoke(introduction: String) {
        onIntroductionSaved(introduction)
    }

    private fun onIntroductionSaved(introduction: String) {
        UnionDetailActivity.requestUnionIntroductionModify(activity, introduction)
        DialogUtils.dismissSafely(activity, dialogRef.element)
    }
}
