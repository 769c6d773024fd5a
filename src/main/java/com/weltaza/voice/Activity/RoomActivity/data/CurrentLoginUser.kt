package com.weltaza.voice.Activity.RoomActivity.data

import app.channel.AppSession
import com.garlerix.model.UserBean

/** The logged-in user; the room's screens run only while one is. */
fun currentLoginUser(): UserBean = AppSession.stateStore.currentUser()!!
