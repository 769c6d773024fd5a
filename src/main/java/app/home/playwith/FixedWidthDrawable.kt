/*
 * A ColorDrawable whose intrinsic width is always 12 dp, in pixels.
 */
package app.home.playwith

import android.graphics.drawable.ColorDrawable
import app.util2.ScreenUtils

class FixedWidthDrawable : ColorDrawable() {
    override fun getIntrinsicWidth(): Int {
        return ScreenUtils.dpIntToPx(12)
    }
}
