/*
 * Calls the holder's addClick only when no item is bound to it.
 */
package app.myself.adapter

import android.view.View

class RetryClickListener(private val viewHolder: PictureWallAdapter.ViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (viewHolder.current == null) viewHolder.addClick.invoke()
    }
}
