/*
 * Picks the view binder class for each browse-history item from its historyType, for use as a type
 * linker in a multi-type list; the position argument does not affect the choice.
 */
package app.myself.fragment

import com.welvavan.potato.view.adapter.myself.HistoryBrowseForChannelBinder
import com.welvavan.potato.view.adapter.myself.HistoryBrowseForTypeBinder
import app.myself.adapter.HistoryBrowseForUserAdapter
import com.welvavan.http.model.myself.HistoryBrowseInfo
import com.drakeet.multitype.ItemViewDelegate
import kotlin.reflect.KClass

object HistoryItemTypeSelector : (Int, HistoryBrowseInfo) -> KClass<out ItemViewDelegate<HistoryBrowseInfo, *>> {

    fun typeFor(position: Int, item: HistoryBrowseInfo): KClass<out ItemViewDelegate<HistoryBrowseInfo, *>> {
        // historyType 1 selects the user adapter and 2 the type binder, while any other value,
        // such as 0 or 3, falls to the channel binder.
        return when (item.historyType) {
            1 -> HistoryBrowseForUserAdapter::class
            2 -> HistoryBrowseForTypeBinder::class
            else -> HistoryBrowseForChannelBinder::class
        }
    }

    override fun invoke(position: Int, item: HistoryBrowseInfo): KClass<out ItemViewDelegate<HistoryBrowseInfo, *>> = typeFor(position, item)
}
