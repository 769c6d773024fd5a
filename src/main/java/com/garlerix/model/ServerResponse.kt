package com.garlerix.model

/**
 * Reply of the channel server: code 1000 is success (ResultCode), msg the server's message, data
 * the payload.
 */
class ServerResponse<T>(val code: Int = 0, val msg: String = "", val data: T? = null)
