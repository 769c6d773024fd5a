/*
 * Click handler that asks the delegate to slide its keyboard panel up.
 */
package app.keyboard

import android.view.View

class ShowKeyboardListener(private val `delegate`: KeyBoardDelegate) : View.OnClickListener {
  public override fun onClick(v: View?) {
    `delegate`.showKeyboard()
  }
}
