/*
 * Every level method goes through write, which prints to logcat and also appends the line,
 * prefixed with userId, to a bounded in-memory deque. upload later drains that deque into a file.
 */
package app.logging

import android.util.Log
import app.config2.AppConfig
import java.io.File
import app.report.type.IssueType

/**
 * 日志入口：写 logcat，同时保留最近的日志行；upload() 把它们交给上传目录 files/logs
 */
object LoggerDelegate {
    private const val MAX_LINES = 500
    private val lines = ArrayDeque<String>()
    /**
     * Lines written before setUserId is called carry an empty prefix.
     */
    private var userId: String = ""

    fun setUserId(id: String) {
        userId = id
    }

    fun info(tag: String, msg: String) = write(Log.INFO, tag, msg)

    /** 带问题类型的日志，类型写在行首 */
    fun info(tag: String, msg: String, type: IssueType) = write(Log.INFO, tag, "[${type.desc}] $msg")

    fun i(tag: String, msg: String) = write(Log.INFO, tag, msg)

    fun debug(tag: String, msg: String) = write(Log.DEBUG, tag, msg)

    fun error(tag: String, msg: String) = write(Log.ERROR, tag, msg)

    fun log(tag: String, msg: String) = write(Log.INFO, tag, msg)

    /** 把保留的日志行追加到待上传的日志文件并清空 */
    fun upload() {
        // The copy and the clear happen under the same lock that write takes, so no line is lost
        // or written twice between them.
        val pending = synchronized(lines) { lines.toList().also { lines.clear() } }
        if (pending.isEmpty()) return
        val dir = File(AppConfig.context.filesDir, "logs").apply { mkdirs() }
        File(dir, "upload.log").appendText(pending.joinToString("\n", postfix = "\n"))
    }

    private fun write(priority: Int, tag: String, msg: String) {
        Log.println(priority, tag, msg)
        synchronized(lines) {
            // Once 500 lines are held, the oldest one is dropped for each new line.
            if (lines.size >= MAX_LINES) lines.removeFirst()
            lines.addLast("$userId $tag: $msg")
        }
    }
}
