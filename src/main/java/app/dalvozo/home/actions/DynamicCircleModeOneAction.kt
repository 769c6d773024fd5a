/*
 * Popup menu action that sets the fragment's sort type to 1 and then dismisses the popup window.
 */
package app.dalvozo.home.actions

import android.widget.PopupWindow
import com.welvavan.potato.fragment.dalvozo.home.DynamicCircleFragment

class DynamicCircleModeOneAction(
    private val fragment: DynamicCircleFragment,
    private val popupWindow: PopupWindow
) : () -> Unit {
    override fun invoke() {
        fragment.setSortType(1)
        popupWindow.dismiss()
    }
}
