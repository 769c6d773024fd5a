package app.channel

import android.content.SharedPreferences

/**
 * 推送令牌编辑器，用于处理SharedPreferences编辑器的修改
 * 该类主要负责将推送令牌存入SharedPreferences中
 *
 * @param token 推送令牌字符串，用于设置在SharedPreferences中的值
 */
class PushTokenEditor(private val token: String) :
  ((SharedPreferences.Editor) -> SharedPreferences.Editor) {
  /**
   * 处理SharedPreferences编辑器的修改操作
   *
   * @param p1 SharedPreferences编辑器对象
   * @return 返回更新后的SharedPreferences编辑器对象
   */
  override fun invoke(p1: SharedPreferences.Editor): SharedPreferences.Editor =
    p1.putString("UMENG_PUSH_DEVICE_TOKEN", token)
}
