/*
 * Stages the held device ID under the "deviceId" key in a SharedPreferences editor.
 */
package app.channel

import android.content.SharedPreferences

/**
 * 设备ID编辑器写入器
 * 用于将设备ID写入SharedPreferences编辑器
 */
class DeviceIdEditorWriter(
    private val deviceId: String
) : Function1<SharedPreferences.Editor, SharedPreferences.Editor> {
    /**
     * Nothing is saved until the caller applies or commits the returned editor.
     */
    override fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor {
        // 将设备ID写入编辑器
        return editor.putString("deviceId", deviceId)
    }
}
