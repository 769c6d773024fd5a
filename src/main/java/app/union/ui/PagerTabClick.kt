/*
 * Switches the union view pager to the page matching the tapped tab's index.
 */
package app.union.ui

import android.view.View

internal class PagerTabClick(private val adapter: UnionPagerAdapter, private val index: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        adapter.binding.vpUnionList.currentItem = index
    }
}
