package com.welvavan.http.model

//系统消息专用
const val SYSTEM_EMPTY_MESSAGE = 0

/**
 * Zero is taken by SYSTEM_EMPTY_MESSAGE, so this type uses one.
 */
const val SYSTEM_TEXT_IMAGE_MESSAGE = 1
