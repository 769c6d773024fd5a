/*
 * A solid color drawable that always reports a 12dp intrinsic width, whatever bounds it is given.
 */
package app.home.playwith

import android.graphics.drawable.ColorDrawable
import app.util2.ScreenUtils

class FixedWidthColorDrawable : ColorDrawable() {

    override fun getIntrinsicWidth(): Int = ScreenUtils.dpIntToPx(12)
}
