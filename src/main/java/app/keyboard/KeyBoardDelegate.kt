/*
 * Connects a numeric keypad panel to a KeyboardListener and slides the panel in and out. The init
 * block gives one small click-listener object to the show trigger, the hide arrow, each of the ten
 * digit keys and backspace. Digit and backspace taps go out through keyboardListener, while show
 * and hide taps call back into showKeyboard and hideKeyboard. Those two share the isKeyboardShow
 * flag, and construction ends by showing the panel.
 */
package app.keyboard

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.emoji.picker.DensityUtils
import com.weltaza.voice.R

class KeyBoardDelegate(
  private val context: Context,
  showKeyboardView: View,
  private val keyboardLayout: View,
  internal val keyboardListener: KeyboardListener
) {
  /**
   * Guards both animations, so repeated show or hide taps do not restart the slide from its
   * starting offset.
   */
  private var isKeyboardShow: Boolean = false

  /**
   * 隐藏键盘面板
   */
  internal fun hideKeyboard() {
    if(isKeyboardShow) {
      isKeyboardShow = false
      val height = DensityUtils.dp2px(context, 262f).toFloat()
      // Moves translationY from minus the converted height back to 0 over 400 ms, which returns
      // the panel to its laid-out position.
      val animator = ObjectAnimator.ofFloat(keyboardLayout, "translationY", -height, 0f)
      animator.duration = 400
      animator.start()
    }
  }

  /**
   * 显示键盘面板
   */
  internal fun showKeyboard() {
    if(!isKeyboardShow) {
      isKeyboardShow = true
      val height = DensityUtils.dp2px(context, 262f).toFloat()
      // Raises the panel by the converted height; hideKeyboard undoes exactly this offset, so both
      // must use the same 262 dp value.
      val animator = ObjectAnimator.ofFloat(keyboardLayout, "translationY", 0f, -height)
      animator.duration = 400
      animator.start()
    }
  }

  init {
    showKeyboardView.setOnClickListener(ShowKeyboardListener(this))
    keyboardLayout.findViewById<ImageView>(R.id.iv_keyboard_arrow_down).setOnClickListener(
        HideKeyboardListener(this)
    )
    keyboardLayout.findViewById<TextView>(R.id.key_0).setOnClickListener(KeyZeroListener(this))
    keyboardLayout.findViewById<TextView>(R.id.key_1).setOnClickListener(KeyOneListener(this))
    keyboardLayout.findViewById<TextView>(R.id.key_2).setOnClickListener(KeyTwoListener(this))
    keyboardLayout.findViewById<TextView>(R.id.key_3).setOnClickListener(KeyThreeListener(this))
    keyboardLayout.findViewById<TextView>(R.id.key_4).setOnClickListener(KeyFourListener(this))
    keyboardLayout.findViewById<TextView>(R.id.key_5).setOnClickListener(KeyFiveListener(this))
    keyboardLayout.findViewById<TextView>(R.id.key_6).setOnClickListener(KeySixListener(this))
    keyboardLayout.findViewById<TextView>(R.id.key_7).setOnClickListener(KeySevenListener(this))
    keyboardLayout.findViewById<TextView>(R.id.key_8).setOnClickListener(KeyEightListener(this))
    keyboardLayout.findViewById<TextView>(R.id.key_9).setOnClickListener(KeyNineListener(this))
    keyboardLayout.findViewById<ImageView>(R.id.key_backspace).setOnClickListener(BackspaceListener(this))
    // The flag starts false, so the panel always slides up once when the object is built.
    showKeyboard()
  }

  /**
   * Receives the digits 0 to 9 and backspace taps; implementations hold any entered state.
   */
  public interface KeyboardListener {
    public fun onKeyPressed(key: Int): Unit

    public fun onBackspace(): Unit
  }
}
