package com.garlerix.model

import androidx.annotation.Keep

/**
 * 注销房间
 */
@Keep
class ActionCancellationRoom {

}
