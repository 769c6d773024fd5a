/*
 * On click, switches the user detail bottom pager to this tab's index.
 */
package app.userdetail.ui

import android.view.View

class TabClickListener(
        val adapter: TabTitleAdapter,
        val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.activity.binding.bottomPager.currentItem = index
    }
}
