/*
 * Shows each new online count in the secondary title; for example, 3 becomes 在线成员(3).
 */
package app.ui.dialog.union

import androidx.lifecycle.Observer
import com.welvavan.potato.view.dialog.union.UnionMemberDialog

class OnlineCountObserver<T>(
    private val owner: UnionMemberDialog
) : Observer<Int> {
    override fun onChanged(integer: Int) {
        UnionMemberDialog.getBinding(owner).tvSecondary.setText("在线成员($integer)")
    }
}
