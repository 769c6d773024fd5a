package com.welvavan.http.model.detail

/** A user's wealth level: number, title and badge icon. */
class LevelInfo(
    val titleId: Int = 0,
    val level: Int = 0,
    val title: String? = null,
    val icon: String? = null,
    val parentIcon: String? = null,
    val totalConsumption: Long = 0
)
