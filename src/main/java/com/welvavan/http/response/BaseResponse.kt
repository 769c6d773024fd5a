package com.welvavan.http.response

import android.os.Parcelable

/** Reply of the app server for the coroutine API: code 0 is success, msg the server's message, data the payload. */
abstract class BaseResponse<T>(val code: Int = 0, val msg: String = "", val data: T? = null) : Parcelable {
    val succeed: Boolean
        get() = code == 0

    override fun describeContents(): Int = 0
}
