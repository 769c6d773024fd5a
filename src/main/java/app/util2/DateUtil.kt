/*
 * Formats millisecond timestamps as Chinese relative-time labels and fixed date patterns, using
 * the device's default time zone and locale. Both relative formatters read the clock once and
 * compare it with the target. They fall through from thresholds in seconds to calendar comparisons
 * of year, month and day, and end in formatDate. Each helper builds a fresh Calendar or
 * SimpleDateFormat per call, so no formatter state is shared between threads.
 */
package app.util2

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 时间工具类
 */
object DateUtil {

    /**
     * In these patterns the Chinese characters are copied literally between the date fields.
     */
    const val dateTimeFormat = "yyyy年MM月dd日HH:mm"

    const val monthDayTimeFormat = "MM月dd日HH:mm"

    const val timeFormat = "HH:mm"

    /**
     * 获取较短的时间描述
     * 1分钟以内显示刚刚
     * 10分钟内显示xx分钟前
     * 同年：当天显示xx:xx，昨天显示昨天xx:xx，否则显示xx月xx日xx:xx
     * 不是同年，显示xx年xx月xx日xx:xx
     */
    fun formatTimeAgoShort(time: Long): String {
        // Read once, so every threshold below compares against the same moment.
        val nowTime = System.currentTimeMillis()

        val sameYear = getYear(nowTime) == getYear(time)
        val nowMonth = getMonth(nowTime)
        val nowDay = getDayOfMonth(nowTime)

        // A future time gives a negative interval and so falls into the 刚刚 case.
        val intervalSeconds = (nowTime - time) / 1000
        if (intervalSeconds < 60) {
            return "刚刚"
        }
        if (intervalSeconds < 60 * 10) {
            // Integer division: 599 seconds gives 599 / 60 = 9, shown as 9分钟前.
            return "${intervalSeconds / 60}分钟前"
        }

        // Past ten minutes, the label depends on calendar fields rather than elapsed time.
        if (sameYear) {
            val targetMonth = getMonth(time)
            val targetDay = getDayOfMonth(time)
            return when {
                // On the same calendar day only HH:mm is shown.
                nowMonth == targetMonth && nowDay == targetDay -> formatDate(timeFormat, time)
                nowMonth == targetMonth && nowDay - 1 == targetDay -> "昨天${formatDate(timeFormat, time)}"
                else -> formatDate(monthDayTimeFormat, time)
            }
        }
        // A different year gets the full pattern including the year.
        return formatDate(dateTimeFormat, time)
    }

    /**
     * 获取当前时间距对应时间的时间描述
     * 1分钟以内显示刚刚
     * 1小时内显示xx分钟前
     * 1~24小时显示xx小时前
     * 24小时及以上
     *      非昨天，且是同年，显示xx月xx日xx:xx
     *      如果是昨天，显示昨天xx:xx
     *      如果不是同年，显示xx年xx月xx日xx:xx
     * @param time 指定时间 long型
     */
    fun formatTimeAgo(time: Long): String {
        // Follows the same flow as formatTimeAgoShort, with minutes up to an hour and hours up to
        // a day.
        val nowTime = System.currentTimeMillis()

        val sameYear = getYear(nowTime) == getYear(time)
        val nowMonth = getMonth(nowTime)
        val nowDay = getDayOfMonth(nowTime)

        val intervalSeconds = (nowTime - time) / 1000
        if (intervalSeconds < 60) {
            return "刚刚"
        }
        if (intervalSeconds < 60 * 60) {
            // For example, 3540 seconds gives 59分钟前.
            return "${intervalSeconds / 60}分钟前"
        }
        if (intervalSeconds < 24 * 60 * 60) {
            // Integer division: 7300 seconds gives 7300 / 3600 = 2, shown as 2小时前.
            return "${intervalSeconds / (60 * 60)}小时前"
        }

        // From 24 hours onward only yesterday is told apart from other dates; there is no same-day
        // case.
        if (sameYear) {
            val targetMonth = getMonth(time)
            val targetDay = getDayOfMonth(time)
            return when {
                nowMonth == targetMonth && nowDay - 1 == targetDay -> "昨天${formatDate(timeFormat, time)}"
                else -> formatDate(monthDayTimeFormat, time)
            }
        }
        return formatDate(dateTimeFormat, time)
    }

    /**
     * 返回年份
     */
    fun getYear(time: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        return calendar.get(Calendar.YEAR)
    }

    fun getMonth(time: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        // Calendar.MONTH is zero-based, so adding 1 returns 1 to 12.
        return calendar.get(Calendar.MONTH) + 1
    }

    fun getDayOfMonth(time: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * 返回当天是本周的第几天
     */
    fun getDayOfWeek(time: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        // Uses Calendar numbering, where Sunday is 1 and Saturday is 7.
        return calendar.get(Calendar.DAY_OF_WEEK)
    }

    /**
     * 将时间转换为对应格式字符串
     * @param dateFormat 需要转换的格式
     * @param time 转换的时间
     */
    fun formatDate(dateFormat: String, time: Long): String {
        // A new formatter per call, since SimpleDateFormat is not thread-safe.
        val sdf = SimpleDateFormat(dateFormat, Locale.getDefault())
        return sdf.format(Date(time))
    }
}
