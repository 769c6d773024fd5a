package app.room.dialog

import android.view.View

/**
 * Empty click handler: a tap on the view triggers no action.
 */
object NoOpClickListener : View.OnClickListener {
    override fun onClick(itView: View) {
    }
}
