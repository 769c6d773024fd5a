/*
 * On click, passes the holder's item data and its current adapter position to the holder's
 * callback.
 */
package app.circle.topic.action

import android.view.View

class GameSkillClickListener(private val holder: GameSkillItemAction.ItemHolder) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        holder.clickCallback.invoke(holder.itemData, holder.absoluteAdapterPosition)
    }
}
