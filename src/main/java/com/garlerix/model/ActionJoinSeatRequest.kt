package com.garlerix.model

import androidx.annotation.Keep

/**
 * 上麦请求
 */
@Keep
class ActionJoinSeatRequest(val position: String) {

}
