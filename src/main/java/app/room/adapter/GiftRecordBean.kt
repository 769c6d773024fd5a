/*
 * Immutable data for one gift record row shown by GiftRecordAdapter.
 */
package app.room.adapter

data class GiftRecordBean(
    val avatar: String,
    val userName: String,
    val giftInfo: String,
    val price: Int,
    val date: Long
)
