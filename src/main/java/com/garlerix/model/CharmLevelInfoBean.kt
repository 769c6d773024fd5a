package com.garlerix.model

/** The user's charm level. */
class CharmLevelInfoBean(
    val icon: String? = null,
    val level: Int = 0,
    val titleId: Int = 0,
    val totalIncome: Long = 0,
    val parentIcon: String? = null,
)
