/*
 * Keeps the app bar from being dragged directly by refusing every drag.
 */
package app.userdetail.ui

import com.google.android.material.appbar.AppBarLayout

class NoDragCallback : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return false
    }
}
