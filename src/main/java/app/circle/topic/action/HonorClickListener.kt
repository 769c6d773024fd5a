/*
 * On click, passes the holder's item data to its callback, unless that data is null.
 */
package app.circle.topic.action

import android.view.View

class HonorClickListener(private val holder: HonorAction.ItemHolder) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.itemData?.run {
            holder.clickCallback.invoke(this)
        }
    }
}
