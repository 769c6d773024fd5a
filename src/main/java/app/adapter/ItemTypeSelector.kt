package app.adapter

import com.drakeet.multitype.ItemViewDelegate
import kotlin.reflect.KClass

/** The multitype item delegate, under the name the list selectors use. */
typealias ItemDelegate<T, VH> = ItemViewDelegate<T, VH>

/** Picks the delegate class that shows the item at a position. */
fun interface ItemTypeSelector<T> {
    fun select(position: Int, item: T): KClass<out ItemDelegate<T, *>>
}
