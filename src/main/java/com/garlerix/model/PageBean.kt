package com.garlerix.model

/** One page of a server list. */
class PageBean<T>(
    val records: List<T> = emptyList(),
    val current: Int = 0,
    val pages: Int = 0,
    val size: Int = 0,
    val total: Int = 0,
)
