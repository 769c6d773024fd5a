package com.garlerix.model

import androidx.annotation.Keep

/**用户从一个座位换到另一个座位*/
@Keep
class ActionChangeSeat(
    val position: String,//新位置
    val oldposition: String//老位置
)
