/*
 * Converts between timestamps and date strings, builds relative "time ago" labels and computes an
 * age from a birth date. The two relative formatters climb the same ladder: under a minute, then
 * whole minutes under an hour, then calendar checks for an earlier year, earlier days, yesterday
 * and hours today. formatTimeAgoFromString parses a string and hands the result to the
 * system-clock version. Every call builds a new SimpleDateFormat with the default locale and time
 * zone.
 */
package app.text

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** 将时间戳转换为时间 */
fun formatDateTime(time: Long): String {
    // format receives a Long, which SimpleDateFormat reads as milliseconds since the epoch.
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    return sdf.format(time)
}

/** 以系统当前时间为准 */
fun formatTimeAgo(time: Long): String? {
    val currentTime = System.currentTimeMillis()
    val difference = currentTime - time
    // A timestamp in the future gives a negative difference, so it also lands here.
    if (difference < 60 * 1_000) {
        return "刚刚"
    }
    if (difference < 60 * 60 * 1_000) {
        return (difference / (60 * 1_000)).toInt().toString() + "分钟前"
    }
    // A difference of exactly one hour skips this block and falls through to the full date at the
    // end.
    if (difference > 60 * 60 * 1_000) {
        val calendar = Calendar.getInstance()
        calendar.time = Date(time)
        val sysCalendar = Calendar.getInstance()
        sysCalendar.time = Date(currentTime)
        if (sysCalendar[Calendar.YEAR] > calendar[Calendar.YEAR]) {
            return SimpleDateFormat("yyyy/MM/dd").format(time)
        } else {
            // Day-of-year values are only compared within the same year, e.g. day 40 against day
            // 37 gives 3, so the result is MM/dd.
            if (sysCalendar[Calendar.DAY_OF_YEAR] - calendar[Calendar.DAY_OF_YEAR] > 1) {
                return SimpleDateFormat("MM/dd").format(time)
            } else if (sysCalendar[Calendar.DAY_OF_YEAR] - calendar[Calendar.DAY_OF_YEAR] == 1) {
                return "昨天"
            } else {
                // On the same calendar day, hours are truncated, e.g. 150 minutes gives "2小时前".
                if (sysCalendar[Calendar.DAY_OF_YEAR] == calendar[Calendar.DAY_OF_YEAR]) {
                    return (difference / (60 * 60 * 1_000)).toInt()
                        .toString() + "小时前"
                }
            }
        }
    }
    return SimpleDateFormat("yyyy/MM/dd").format(time)
}

/** 将时间转换为时间戳 */
fun parseDateTime(time: String): Long {
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    // A ParseException from unmatched input propagates to the caller.
    val date = sdf.parse(time)
    return date.time
}

/**
 * Returns whole years from a yyyy-MM-dd birth date to today; it stays 18 for empty, unparseable or
 * future dates.
 */
fun getAge(time: String): Int {
    if (time.isEmpty()) {
        return 18
    }
    var age = 18
    try {
        val df = SimpleDateFormat("yyyy-MM-dd")
        val date = df.parse(time)
        if (date != null) {
            val cal = Calendar.getInstance()
            if (cal.time.before(date)) { //出生日期晚于当前时间，无法计算
                return age
            }
            //当前日期
            val yearNow = cal.get(Calendar.YEAR)
            val monthNow = cal.get(Calendar.MONTH)
            val dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH)
            cal.time = date
            //出生日期
            val yearBirth = cal.get(Calendar.YEAR)
            val monthBirth = cal.get(Calendar.MONTH)
            val dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH)
            age = yearNow - yearBirth
            // Age drops by one while this year's birthday is still ahead, e.g. born 2000-05-10 and
            // checked on 2024-05-09 gives 23.
            if (monthNow <= monthBirth) {
                if (monthNow == monthBirth) {
                    if (dayOfMonthNow < dayOfMonthBirth) { //月份和日期是否满足年龄增1
                        age--
                    }
                } else {
                    age--
                }
            }
        }
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return age
}

/** 格式化字符串时间戳 */
fun formatTimeAgoFromString(dateString: String, pattern: String): String? {
    val dateFormat = SimpleDateFormat(pattern)
    var dateTime: Date
    try {
        dateTime = dateFormat.parse(dateString)
    } catch (e: ParseException) {
        e.printStackTrace()
        // Unparseable input falls back to now, so it formats as "刚刚".
        dateTime = Date()
    }
    return formatTimeAgo(dateTime.time)
}

/** 以入参的当前时间为准 */
fun formatTimeAgoAt(time: Long, currentTime: Long = System.currentTimeMillis()): String? {
    // Follows the same ladder as formatTimeAgo but measures against the given currentTime, so
    // callers can fix the reference moment.
    val difference = currentTime - time
    if (difference < 60 * 1_000) {
        return "刚刚"
    }
    if (difference < 60 * 60 * 1_000) {
        return (difference / (60 * 1_000)).toInt().toString() + "分钟前"
    }
    if (difference > 60 * 60 * 1_000) {
        val calendar = Calendar.getInstance()
        calendar.time = Date(time)
        val sysCalendar = Calendar.getInstance()
        sysCalendar.time = Date(currentTime)
        if (sysCalendar[Calendar.YEAR] > calendar[Calendar.YEAR]) {
            return SimpleDateFormat("yyyy/MM/dd").format(time)
        } else {
            if (sysCalendar[Calendar.DAY_OF_YEAR] - calendar[Calendar.DAY_OF_YEAR] > 1) {
                return SimpleDateFormat("MM/dd").format(time)
            } else if (sysCalendar[Calendar.DAY_OF_YEAR] - calendar[Calendar.DAY_OF_YEAR] == 1) {
                // Unlike formatTimeAgo, yesterday also shows the clock time, e.g. "昨天 09:05".
                return "昨天 " + SimpleDateFormat("HH:mm").format(time)
            } else {
                if (sysCalendar[Calendar.DAY_OF_YEAR] == calendar[Calendar.DAY_OF_YEAR]) {
                    return (difference / (60 * 60 * 1_000)).toInt()
                        .toString() + "小时前"
                }
            }
        }
    }
    return SimpleDateFormat("yyyy/MM/dd").format(time)
}
