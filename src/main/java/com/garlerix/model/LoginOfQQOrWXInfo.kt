package com.garlerix.model

/** A login payload handed over as JSON (ChannelApi2.parseLoginResult): code "0" is success. */
class LoginOfQQOrWXInfo(val code: String = "", val msg: String = "", val data: LoginResponse? = null)
