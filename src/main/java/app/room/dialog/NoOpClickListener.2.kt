package app.room.dialog

import android.view.View

/**
 * Attaching it makes a view clickable, so taps stop there and do nothing.
 */
object NoOpClickListener: View.OnClickListener {
    override fun onClick(v: View) {
    }
}
