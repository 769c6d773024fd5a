package app.channel

import android.content.SharedPreferences

/**
 * 服务器环境配置的编辑器类
 * 该类负责将特定的构建变体（BuildVariant）信息通过SharedPreferences编辑器保存
 *
 * @property envType 构建变体的类型，用于标识服务器环境的不同配置
 */
class ServerEnvEditor(private val envType: BuildVariant) :
  ((SharedPreferences.Editor) -> SharedPreferences.Editor) {
  /**
   * 将服务器环境配置保存到SharedPreferences编辑器中
   *
   * @param p1 SharedPreferences编辑器对象，用于编辑SharedPreferences
   * @return SharedPreferences编辑器对象，已保存了服务器环境配置
   */
  override fun invoke(p1: SharedPreferences.Editor): SharedPreferences.Editor = p1.putInt("serverEnvType", envType.value)
}
