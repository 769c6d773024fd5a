package app.channel

import android.content.SharedPreferences

/**
 * 版本号的编辑器类
 * 该类负责将特定的版本号信息保存到SharedPreferences中
 *
 * @property version Int 表示版本号的整数值，用于标识应用的版本
 */
class VersionEditor(private val version: Int) :
  ((SharedPreferences.Editor) -> SharedPreferences.Editor) {
  /**
   * 将版本号保存到SharedPreferences中
   *
   * @param p1 SharedPreferences的编辑器对象，用于编辑SharedPreferences
   * @return SharedPreferences.Editor 返回编辑器对象，以便进行链式调用
   */
  override fun invoke(p1: SharedPreferences.Editor): SharedPreferences.Editor = p1.putInt("version", version)

}
