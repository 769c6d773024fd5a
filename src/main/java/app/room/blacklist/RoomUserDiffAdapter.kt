/*
 * Keeps a multitype list of room users and title rows up to date by diffing each new list against
 * the one set before it. setData runs DiffUtil with EquatableDiffCallback, which matches users by
 * userId and titles by title, then compares the shown fields to decide whether a row rebinds.
 */
package app.room.blacklist

import androidx.recyclerview.widget.DiffUtil
import app.blacklist.BlackListTitleBean
import com.welvavan.potato.model.Equatable
import com.drakeet.multitype.MultiTypeAdapter
import com.welvavan.potato.data.room.RoomUserInfo

class RoomUserDiffAdapter : MultiTypeAdapter() {
  /**
   * Holds the list last passed to setData and starts empty, so the first call reports every item
   * as an insertion.
   */
  private var oldItems: List<Equatable> = emptyList()

  // Replaces the items and dispatches only the changes against the previous list.
  fun setData(newItems: List<Equatable>) {
    val diffResult = DiffUtil.calculateDiff(EquatableDiffCallback(oldItems, newItems))
    oldItems = newItems
    // Items are swapped before dispatching so the adapter already reflects the new list when the
    // insert, remove and change calls arrive.
    this.items = newItems
    diffResult.dispatchUpdatesTo(this)
  }

  class EquatableDiffCallback(
    private val oldList: List<Equatable>,
    private val newList: List<Equatable>
  ) : DiffUtil.Callback() {

    override fun getNewListSize(): Int = newList.size

    override fun getOldListSize(): Int = oldList.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
      val old = oldList[oldItemPosition]
      val new = newList[newItemPosition]
      when {
        old is RoomUserInfo && new is RoomUserInfo -> {
          if (old.userId != new.userId ||
            old.avatarUrl != new.avatarUrl ||
            old.nickname != new.nickname ||
            old.powerType != new.powerType
          ) {
            return false
          }
        }
        old is BlackListTitleBean && new is BlackListTitleBean -> {
          if (old.title != new.title || old.num != new.num) {
            return false
          }
        }
        else -> return false
      }
      return true
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
      val old = oldList[oldItemPosition]
      val new = newList[newItemPosition]
      return when {
        old is RoomUserInfo && new is RoomUserInfo -> old.userId == new.userId
        // Titles match by text alone, so a header whose count goes from 3 to 4 is rebound in
        // place, not removed and re-added.
        old is BlackListTitleBean && new is BlackListTitleBean -> old.title == new.title
        else -> false
      }
    }
  }
}
