package com.weltaza.voice.Activity.FrameActivity

/** The base of the screens' presenters (RoomPresenter). */
open class BasePresenter
