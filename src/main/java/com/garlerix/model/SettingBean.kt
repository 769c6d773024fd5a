package com.garlerix.model

/** The user's settings: push on and god mode switches. */
class SettingBean(
    val pushStatus: Int = 0,
    val godSwitch: Int = 0,
)
