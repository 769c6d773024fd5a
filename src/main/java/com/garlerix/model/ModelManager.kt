package com.garlerix.model

import app.channel.AppSession
import app.channel.RoomSession
import app.channel.UserModels

/** The app's models by area, as the gift dialog reaches them: the room the user is in and the logged-in user. */
object ModelManager {
    fun room(): RoomSession = AppSession.userStore

    fun user(): UserModels = AppSession.stateStore
}
