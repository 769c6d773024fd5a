package com.garlerix.model

/** Reply of rest/user/1.4/getInfo: the logged-in user. */
class LoginResponse(val userInfo: UserBean? = null, val setting: SettingBean? = null)
