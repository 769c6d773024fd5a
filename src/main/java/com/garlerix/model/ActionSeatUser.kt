package com.garlerix.model

import androidx.annotation.Keep

/**
 * 用户从别的地方直接跳到座位上了，无obj
 */
@Keep
class ActionSeatUser
