/*
 * Click handler that sends a backspace tap to the delegate's keyboard listener.
 */
package app.keyboard

import android.view.View

class BackspaceListener(private val `delegate`: KeyBoardDelegate) : View.OnClickListener {
  public override fun onClick(v: View?) {
    `delegate`.keyboardListener.onBackspace()
  }
}
