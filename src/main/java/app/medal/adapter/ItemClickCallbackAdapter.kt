/*
 * Routes only long clicks to the position lambda and reports them as consumed; plain clicks are
 * ignored.
 */
package app.medal.adapter

import app.ui.text.OnRecyclerItemClickListener

class ItemClickCallbackAdapter(private val listener: (Int) -> Unit):OnRecyclerItemClickListener {
    override fun onRecyclerItemLongClicked(position: Int): Boolean {
        listener.invoke(position)
        return true
    }

    override fun onRecyclerItemClicked(position: Int) {
    }
}
