package com.weltaza.voice.Other.event

/** Asks the room screen to show the card of the user with this id. */
class ShowUserInfoEvent(val userId: String)
