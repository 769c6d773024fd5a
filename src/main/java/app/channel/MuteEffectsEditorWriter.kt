/*
 * Stages the muted flag under the "MuteEffects" key in a SharedPreferences editor and returns the
 * editor for chaining.
 */
package app.channel

import android.content.SharedPreferences

/**
 * 静音效果编辑器写入器
 * 用于将静音状态写入SharedPreferences编辑器
 */
class MuteEffectsEditorWriter(
    private val muted: Boolean
) : Function1<SharedPreferences.Editor, SharedPreferences.Editor> {
    override fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor {
        // 将静音状态写入编辑器
        return editor.putBoolean("MuteEffects", muted)
    }
}
