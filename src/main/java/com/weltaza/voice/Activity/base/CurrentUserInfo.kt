package com.weltaza.voice.Activity.base

import androidx.fragment.app.Fragment
import app.channel.AppSession
import com.garlerix.model.UserBean

/** The logged-in user, for a screen of the logged-in app. */
fun currentUserInfo(fragment: Fragment): UserBean = AppSession.stateStore.currentUser()!!
