package app.room.dialog

import android.view.View

/**
 * Empty click handler: a tap on the view triggers no action.
 * Attaching it makes a view clickable, so taps stop there and do nothing.
 */
object NoOpClickListener : View.OnClickListener {
    override fun onClick(itView: View) {
    }
}
