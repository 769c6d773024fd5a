/*
 * Builds a four-digit code in the VerifyView's inputPassword list from keypad events and refreshes
 * the dot display after each change.
 */
package app.verify

import android.view.View
import android.widget.TextView
import app.keyboard.KeyBoardDelegate
import com.weltaza.voice.Activity.TeenagerPatternActivity.topVerifyView.VerifyView
import com.weltaza.voice.R

class VerifyKeyboardListener(private val verifyView: VerifyView) : KeyBoardDelegate.KeyboardListener {
  public override fun onKeyPressed(key: Int) {
    // Limits the input to four digits, so a fifth key press is ignored.
    if(verifyView.inputPassword.size < 4) {
      verifyView.inputPassword.add(key)
      verifyView.updateDotsFor(verifyView.inputPassword.size)
      if(verifyView.inputPassword.size == 4) {
      }
    }
  }

  public override fun onBackspace() {
    val secondaryTextView = verifyView.findViewById<TextView>(R.id.tv_sub_hint)
    // Hides the secondary hint on every backspace, even when there is nothing to delete.
    secondaryTextView.visibility = View.INVISIBLE
    if(!verifyView.inputPassword.isEmpty()) {
      verifyView.inputPassword.removeAt(verifyView.inputPassword.lastIndex)
      verifyView.updateDotsFor(verifyView.inputPassword.size)
    }
  }
}
