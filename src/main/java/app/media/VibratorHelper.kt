/*
 * Wraps the system Vibrator, fetched once from the application context when the object is first
 * used. Each vibrate call cancels any running vibration first, so a new request replaces the
 * current one.
 */
package app.media

import android.content.Context
import android.os.Vibrator
import app.config2.AppConfig

/**
 * 震动工具类
 *
 * 集中管理系统的震动 Vibrator 服务调用。
 */
object VibratorHelper {

    private val vibrator: Vibrator =
        AppConfig.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    /**
     * 短震动（50ms）
     */
    fun vibrateShort() {
        vibrator.cancel()
        vibrator.vibrate(50L)
    }

    /**
     * 长震动（500ms）
     */
    fun vibrateLong() {
        vibrator.cancel()
        vibrator.vibrate(500)
    }

    /**
     * 震动模式
     */
    fun vibratePattern(pattern: LongArray, repeat: Int) {
        vibrator.cancel()
        // Per the platform API, repeat is the index in pattern to loop from, or -1 to play it
        // once.
        vibrator.vibrate(pattern, repeat)
    }

    /**
     * 取消震动
     */
    fun cancelVibration() {
        vibrator.cancel()
    }
}
