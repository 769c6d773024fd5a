/*
 * Position-based item click callback; long clicks are unhandled (false) by default.
 */
package app.ui.text

/**
 * RecyclerView 点击监听器接口
 */
interface OnRecyclerItemClickListener {
    fun onRecyclerItemLongClicked(position: Int): Boolean = false
    fun onRecyclerItemClicked(position: Int)
}
