/*
 * Forwards the popup window's dismiss event to the fragment's onPopupDismissed(), however the
 * popup was closed.
 */
package app.dalvozo.home.actions

import android.widget.PopupWindow
import com.welvavan.potato.fragment.dalvozo.home.DynamicCircleFragment

class DynamicCirclePopupDismissListener(
    private val fragment: DynamicCircleFragment
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        fragment.onPopupDismissed()
    }
}
