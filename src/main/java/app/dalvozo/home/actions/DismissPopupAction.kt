/*
 * Sets the fragment's sort type to 0 first, then dismisses the popup, in that order on every call.
 */
package app.dalvozo.home.actions

import android.widget.PopupWindow
import com.welvavan.potato.fragment.dalvozo.home.DynamicCircleFragment

class DismissPopupAction(private val fragment: DynamicCircleFragment, private val popupWindow: PopupWindow) : () -> Unit {
    override fun invoke() {
        fragment.setSortType(0)
        popupWindow.dismiss()
    }
}
