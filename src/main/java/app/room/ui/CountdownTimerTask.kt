package app.room.ui

import com.weltaza.voice.Activity.RoomActivity.RoomActivity
import kotlin.jvm.internal.Ref
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

class CountdownTimerTask(
    val roomActivity: RoomActivity,
    val remainingSeconds: Ref.LongRef,
    val timerRef: Ref.ObjectRef<Timer>
) : TimerTask() {
    /**
     * Runs on the Timer thread; the text is formatted here and views are updated on the UI thread.
     */
    override fun run() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = remainingSeconds.element * 1000
        val date = calendar.time
        // Uses the device's default time zone and the 12-hour hh field.
        val format = SimpleDateFormat("hh:mm:ss")
        val timeText = format.format(date)
        roomActivity.runOnUiThread(CountdownTickRunnable(this, timeText))
        remainingSeconds.element -= 1000
    }

}
