/*
 * Click handler that reports digit 0 to the delegate's keyboard listener when tapped.
 */
package app.keyboard

import android.view.View

class KeyZeroListener(private val `delegate`: KeyBoardDelegate) : View.OnClickListener {
  public override fun onClick(v: View?) {
    `delegate`.keyboardListener.onKeyPressed(0)
  }
}
