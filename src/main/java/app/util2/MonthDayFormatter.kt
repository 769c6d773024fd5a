/*
 * Formats a timestamp as MM/dd with one shared formatter, locked on each call because
 * SimpleDateFormat is not thread-safe.
 */
package app.util2

import java.text.SimpleDateFormat
import java.util.Date

private val mySdf = SimpleDateFormat("MM/dd")

fun getMonthDay(time: Long): String = synchronized(mySdf) { mySdf.format(Date(time)) }
