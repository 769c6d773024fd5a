/*
 * Moves the circle pager to the tab index this title view was built with.
 */
package app.dalvozo.home.actions

import android.view.View

class TabClickListener(private val adapter: CircleTabAdapter, private val tabIndex: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.fragment.binding.circlePager.currentItem = tabIndex
    }
}
