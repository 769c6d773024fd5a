/*
 * Runnable that smoothly scrolls the fragment's recycler view back to its first item.
 */
package app.dalvozo.home.actions

import com.welvavan.potato.fragment.dalvozo.home.CircleListFragment

class CircleListScrollToTopAction(
    private val fragment: CircleListFragment
) : Runnable {
    override fun run() {
        fragment.binding.recyclerView.smoothScrollToPosition(0)
    }
}
