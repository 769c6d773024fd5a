package com.garlerix.model

import androidx.annotation.Keep

/**
 * 房间黑名单操作，无obj
 */
@Keep
class ActionBlockRoom
