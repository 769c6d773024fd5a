package com.garlerix.model

/** A login payload handed over as JSON (ChannelApiClient.parseLoginResult): code "0" is success. */
class LoginOfQQOrWXInfo(val code: String = "", val msg: String = "", val data: LoginResponse? = null)
