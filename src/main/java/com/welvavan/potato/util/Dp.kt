package com.welvavan.potato.util

import app.util2.dp2px

/** This many dp in pixels. */
val Int.dp: Int
    get() = dp2px()
