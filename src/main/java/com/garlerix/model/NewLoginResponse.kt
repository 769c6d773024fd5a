package com.garlerix.model

/** Reply of rest/login: the access token and the user id; bind is true when a phone must be bound. */
class NewLoginResponse(val token: String? = null, val userId: String? = null, val bind: Boolean = false, val oauthId: Int = 0)
