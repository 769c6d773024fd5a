/*
 * Formats dates or millisecond timestamps with a given pattern under the China locale.
 */
package app.report.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatter {
    const val DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm"
    const val DATE_PATTERN = "yyyy-MM-dd"

    /**
     * A new SimpleDateFormat per call, so no formatter instance is shared between threads.
     */
    fun format(date: Date, pattern: String): String {
        return SimpleDateFormat(pattern, Locale.CHINA).format(date)
    }

    fun format(timestamp: Long, pattern: String): String {
        return SimpleDateFormat(pattern, Locale.CHINA).format(timestamp)
    }
}
