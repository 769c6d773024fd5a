package app.channel

import android.content.SharedPreferences

/**
 * 编辑系统配置的类
 * 该类负责将系统配置信息持久化到SharedPreferences中
 *
 * @param config 系统配置的字符串表示
 */
class SystemConfigEditor(private val config: String) :
  ((SharedPreferences.Editor) -> SharedPreferences.Editor) {
  /**
   * 修改SharedPreferences编辑器以保存系统配置
   *
   * @param p1 SharedPreferences编辑器对象
   * @return 返回已保存系统配置的SharedPreferences编辑器对象
   */
  override fun invoke(p1: SharedPreferences.Editor): SharedPreferences.Editor = p1.putString("systemConfig", config)
}
