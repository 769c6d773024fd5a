/*
 * Click handler that asks the delegate to slide its keyboard panel down.
 */
package app.keyboard

import android.view.View

class HideKeyboardListener(private val `delegate`: KeyBoardDelegate) : View.OnClickListener {
  public override fun onClick(v: View?) {
    `delegate`.hideKeyboard()
  }
}
