package com.weltaza.voice.Activity.FrameActivity

import com.welvavan.potato.HlxBaseActivity

/**
 * Base of the older screens: the same base as the others, with their names for the sign-in check.
 */
abstract class BaseActivity : HlxBaseActivity() {

    fun isInitAllowed(): Boolean = canInit()

    fun onInitNotAllowed() = onInitDenied()
}
