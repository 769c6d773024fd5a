package com.garlerix.model

/** Reply of rest/user/1.4/getInfo: the logged-in user, their settings, wealth level and online level. */
class LoginResponse(val userInfo: UserBean? = null, val setting: SettingBean? = null, val levelInfo: LevelInfoBean? = null, val onlineLevel: Int? = null)
