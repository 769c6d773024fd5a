/*
 * Closes the search activity when its back control is clicked.
 */
package app.search.ui

import android.view.View
import com.weltaza.voice.Activity.SearchRoomActivity.SearchActivity

internal class BackClickListener(
    private val activity: SearchActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
