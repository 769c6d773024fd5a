package com.garlerix.model

import androidx.annotation.Keep

/**用户被踢出房间 无obj*/
@Keep
class ActionMoveOutFromRoom
