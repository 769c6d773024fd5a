package com.garlerix.model

import androidx.annotation.Keep

/**
 * 进入房间
 */
@Keep
class ActionJoinRoom {

}
