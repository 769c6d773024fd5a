package app.channel

import android.media.AudioManager

/**
 * AudioFocusListener2应用音频焦点变化监听器
 * 当音频焦点发生变化时，调用回调函数
 *
 * @param callback 焦点变化回调函数，接收一个描述焦点变化的整数值
 */
class AudioFocusListener2(private val callback: (Int) -> Unit) : AudioManager.OnAudioFocusChangeListener {
  /**
   * 当音频焦点发生变化时，此方法被调用
   *
   * @param focusChange 焦点变化的类型，由AudioManager.OnAudioFocusChangeListener提供
   */
  override fun onAudioFocusChange(focusChange: Int) {
    // The raw AudioManager focus code is forwarded as is, and the callback must interpret it.
    callback.invoke(focusChange)
  }
}
