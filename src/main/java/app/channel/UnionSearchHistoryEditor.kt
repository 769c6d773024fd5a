/*
 * Puts the history string under the unionSearchHistory key and returns the editor for chaining.
 */
package app.channel

import android.content.SharedPreferences

/**
 * 保存搜索历史
 */
class UnionSearchHistoryEditor(private val history: String) :
  ((SharedPreferences.Editor) -> SharedPreferences.Editor) {
  override fun invoke(p1: SharedPreferences.Editor): SharedPreferences.Editor =
    p1.putString("unionSearchHistory", history)
}
