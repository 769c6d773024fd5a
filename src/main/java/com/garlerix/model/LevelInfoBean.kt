package com.garlerix.model

/** The user's wealth level. */
class LevelInfoBean(
    val titleId: Int = 0,
    val level: Int = 0,
    val title: String? = null,
    val icon: String? = null,
    val parentIcon: String? = null,
    val totalConsumption: Long = 0,
)
