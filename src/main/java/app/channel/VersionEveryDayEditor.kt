package app.channel

import android.content.SharedPreferences

/**
 * 每日版本信息的编辑器类
 * 该类负责将版本信息保存到SharedPreferences中
 *
 * @property versionEveryDay 当前的版本号
 */
class VersionEveryDayEditor(private val versionEveryDay: Long) :
  ((SharedPreferences.Editor) -> SharedPreferences.Editor) {
  /**
   * 将版本信息保存到SharedPreferences中
   *
   * @param p1 SharedPreferences的编辑器对象
   * @return 返回更新后的SharedPreferences编辑器对象
   */
  override fun invoke(p1: SharedPreferences.Editor): SharedPreferences.Editor =
    p1.putLong("versionEveryDay", versionEveryDay)
}
