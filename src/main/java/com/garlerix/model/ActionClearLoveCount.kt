package com.garlerix.model

import androidx.annotation.Keep

/**
 * 清空爱心计数，无obj
 */
@Keep
class ActionClearLoveCount
