package app.myself.fragment

import app.myself.adapter.HistoryBrowseDefaultAdapter
import app.myself.adapter.HistoryBrowseForPostAdapter
import app.myself.adapter.HistoryBrowseForUserAdapter
import com.welvavan.http.model.myself.HistoryBrowseInfo
import kotlin.reflect.KClass

object HistoryItemTypeSelector : (Int, HistoryBrowseInfo) -> KClass<*> {

    fun typeFor(position: Int, item: HistoryBrowseInfo): KClass<*> {
        // historyType 1 maps to the user adapter and 2 to the post adapter. Any other value falls
        // back to the default adapter.
        return when (item.historyType) {
            1 -> HistoryBrowseForUserAdapter::class
            2 -> HistoryBrowseForPostAdapter::class
            else -> HistoryBrowseDefaultAdapter::class
        }
    }

    override fun invoke(position: Int, item: HistoryBrowseInfo): KClass<*> = typeFor(position, item)
}
