/*
 * Click listener whose onClick does nothing, so taps have no effect.
 */
package app.room.dialog

import android.view.View

object IgnoreClickListener : View.OnClickListener {
    override fun onClick(itView: View) {
    }
}
