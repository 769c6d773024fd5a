/*
 * Sets the gift list's bottom padding from a measured item width. Each item plus 2dp of spacing is
 * fitted into 292dp, and the remainder becomes the padding, widened by one item when it is 58dp or
 * less.
 */
package app.room.dialog

import app.util2.ScreenUtils

class GiftListPaddingUpdater(
    val callback: GiftListCallback2<*>
) : (Int) -> Unit {
    override fun invoke(width: Int) {
        val itemWidth = width + ScreenUtils.DpIntToPx(2)
        // Bottom padding from what is left of 292dp after whole items
        val left = ScreenUtils.DpIntToPx(292) % itemWidth
        // Example at density 1: a width of 70 gives itemWidth 72, and 292 % 72 = 4, which is not
        // above 58, so the padding is 4 + 72 = 76px.
        if (left > ScreenUtils.DpIntToPx(58)) {
            callback.fragment.binding.recyclerView.apply {
                setPadding(0, 0, 0, left)
            }
        } else {
            callback.fragment.binding.recyclerView.apply {
                setPadding(0, 0, 0, left + itemWidth)
            }
        }
    }
}
