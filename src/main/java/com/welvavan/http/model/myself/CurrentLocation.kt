package com.welvavan.http.model.myself

/** The room a listed user is in now; channelId is null outside rooms. */
class CurrentLocation(val channelId: String = "")
