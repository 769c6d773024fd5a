/*
 * TimerTask that formats the shared remaining value as HH:mm:ss and posts the text to the UI
 * thread through CountdownTickRunnable. It then lowers the shared value by 1000 for the next run.
 */
package app.room.ui

import com.weltaza.voice.Activity.RoomActivity.RoomActivity
import kotlin.jvm.internal.Ref
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import java.util.TimeZone

class CountdownTimerTask(
    val roomActivity: RoomActivity,
    val remainingSeconds: Ref.LongRef,
    val timerRef: Ref.ObjectRef<Timer>
) : TimerTask() {
    override fun run() {
        val calendar = Calendar.getInstance()
        // The value is multiplied by 1000 and used as epoch milliseconds, so a value of 90 gives
        // 90000 ms and formats as 00:01:30.
        calendar.timeInMillis = remainingSeconds.element * 1000
        val date = calendar.time
        // Uses UTC and the 24-hour HH field.
        val format = SimpleDateFormat("HH:mm:ss")
        format.timeZone = TimeZone.getTimeZone("UTC")
        val timeText = format.format(date)
        roomActivity.runOnUiThread(CountdownTickRunnable(this, timeText))
        remainingSeconds.element -= 1000
    }

}
