/*
 * Stages the flag under the "disableAllEffects" key in a SharedPreferences editor and returns the
 * editor for chaining.
 */
package app.channel

import android.content.SharedPreferences

/**
 * 禁用效果编辑器写入器
 * 用于将禁用全部效果状态写入SharedPreferences编辑器
 */
class DisableEffectsEditorWriter(
    private val enabled: Boolean
) : Function1<SharedPreferences.Editor, SharedPreferences.Editor> {
    /**
     * The value is saved only when the caller applies or commits the editor.
     */
    override fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor {
        // 将禁用全部效果状态写入编辑器
        return editor.putBoolean("disableAllEffects", enabled)
    }
}
