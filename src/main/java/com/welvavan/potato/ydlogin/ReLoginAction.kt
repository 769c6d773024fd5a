package com.welvavan.potato.ydlogin

import android.os.Parcelable

/**
 * What to do once a re-login succeeds, handed to SplashActivity and LoginActivity under the
 * "loginAction" extra and run by LoadingHelper.performAction instead of opening the main page.
 */
interface ReLoginAction : Parcelable {
    fun run()
}
