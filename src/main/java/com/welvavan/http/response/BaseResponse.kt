package com.welvavan.http.response

import android.os.Parcelable

/**
 * Reply of the app server for the coroutine API: code 0 is success, msg the server's message, data the payload.
 * A few paths (rest/user/myWallet) answer the channel API's success code 1000, which counts as success too.
 */
abstract class BaseResponse<T>(val code: Int = 0, val msg: String = "", val data: T? = null) : Parcelable {
    val succeed: Boolean
        get() = code == 0 || code == app.channel.ResultCallback.SUCCESS

    override fun describeContents(): Int = 0
}
