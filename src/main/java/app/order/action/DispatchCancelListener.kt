/*
 * Dialog cancel listener that runs the dispatch fragment's cancel action. When that action is
 * null, cancelling does nothing here.
 */
package app.order.action

import android.content.DialogInterface
import com.welvavan.potato.fragment.order.DispatchOrderFragment

internal class DispatchCancelListener(
    private val fragment: DispatchOrderFragment,
) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface?) {
        DispatchOrderFragment.getCancelAction(fragment)?.invoke()
    }

}
