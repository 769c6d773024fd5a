/*
 * Refreshes only when info has already been loaded. While loadedInfo is null, invoking it does
 * nothing.
 */
package app.dalvozo.home.actions

import com.welvavan.potato.fragment.dalvozo.home.DynamicCircleFragment

class RefreshIfLoadedAction(private val fragment: DynamicCircleFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.loadedInfo != null) {
            fragment.refreshLoaded()
        }
    }
}
