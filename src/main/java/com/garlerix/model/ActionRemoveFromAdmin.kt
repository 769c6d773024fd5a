package com.garlerix.model

import androidx.annotation.Keep

/**
 * 用户在房间内被去除管理员时，无obj
 */
@Keep
class ActionRemoveFromAdmin
