package com.garlerix.model

/** A channel's lock status: lockedStatus 1 when joining needs its password. */
class ChannelLockStatusBean(val lockedStatus: Int = 0)
