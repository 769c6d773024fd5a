package com.welvavan.http.response.myself

import com.welvavan.http.model.myself.HistoryBrowseInfo

/** A page of browsing history; more is 0 on the last page; total counts the whole history. */
class HistoryBrowseResponse(
    val code: Int = 0,
    val msg: String = "",
    private val data: List<HistoryBrowseInfo>? = null,
    val more: Int = 0,
    val next: String = "",
    val total: Int = 0
) {
    fun getData(): List<HistoryBrowseInfo> = data ?: emptyList()
}
