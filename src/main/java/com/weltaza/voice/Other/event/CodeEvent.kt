package com.weltaza.voice.Other.event

/**
 * An authorization code from WeChat or QQ sign-in, posted on EventBus; type is LoginTypes'
 * WX_CODE_TYPE or QQ_CODE_TYPE.
 */
class CodeEvent(val type: String, val code: String)
