/*
 * Each level is a one-line static forwarder, so every line reaches both logcat and
 * LoggerDelegate's kept lines; log writes at info level.
 */
package app.logging

/**
 * 按级别写日志，转给 LoggerDelegate
 */
object LogUtil {
    @JvmStatic fun info(tag: String, text: String) = LoggerDelegate.info(tag, text)
    @JvmStatic fun debug(tag: String, text: String) = LoggerDelegate.debug(tag, text)
    @JvmStatic fun error(tag: String, text: String) = LoggerDelegate.error(tag, text)
    @JvmStatic fun log(tag: String, text: String) = LoggerDelegate.log(tag, text)
}
