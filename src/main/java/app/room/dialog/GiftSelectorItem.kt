/*
 * Mutable pair of a gift count and its display text, for one selector row.
 */
package app.room.dialog

class GiftSelectorItem(
    var num: Int,
    var text: String
)
