/*
 * Shows each observed unread count on the tv_unread_num view, looking the view up on every change
 * and passing null to setBadgeCount unchanged.
 */
package app.indicator

import android.widget.TextView
import androidx.lifecycle.Observer
import app.util.ext.setBadgeCount
import com.weltaza.voice.Activity.MainActivity.MainActivity
import com.weltaza.voice.R

internal class UnreadNumObserver(private val activity: MainActivity) : Observer<Int?> {
    override fun onChanged(num : Int?) { activity.findViewById<TextView>(R.id.tv_unread_num)
            .setBadgeCount(num)
    }
}
