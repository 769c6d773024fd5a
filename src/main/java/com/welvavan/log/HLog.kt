/*
 * Static shortcuts for Java callers: d logs debug, while i and info both log at info level.
 */
package com.welvavan.log

import app.logging.LoggerDelegate

/**
 * 简写的日志入口，转给 LoggerDelegate
 */
object HLog {
    @JvmStatic fun d(tag: String, msg: String) = LoggerDelegate.debug(tag, msg)
    @JvmStatic fun i(tag: String, msg: String) = LoggerDelegate.info(tag, msg)
    @JvmStatic fun info(tag: String, msg: String) = LoggerDelegate.info(tag, msg)
}
