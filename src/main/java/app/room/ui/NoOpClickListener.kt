/*
 * A shared click listener that does nothing when clicked.
 */
package app.room.ui

import android.view.View
import android.view.View.OnClickListener

object NoOpClickListener : OnClickListener {
  override fun onClick(view: View?) {

  }
}
