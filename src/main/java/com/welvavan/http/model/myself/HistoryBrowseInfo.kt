package com.welvavan.http.model.myself

/** A browsing-history entry: historyType 1 a user, 2 a post, else a room; history holds the entry's fields. */
class HistoryBrowseInfo(
    val historyType: Int = 0,
    val history: Any? = null,
    val browsingTime: Long = 0
)
