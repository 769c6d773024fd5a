/*
 * Passes room clicks to the adapter's listener. The user may be null and is passed on unchanged.
 */
package app.circle.topic.click

import android.view.View
import com.welvavan.http.model.SimpleRoomInfo
import com.welvavan.http.model.SimpleUserInfo

class UserRoomClickListener(
    private val adapter: CircleTopicAdapter,
    private val room: SimpleRoomInfo?,
    private val user: SimpleUserInfo?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Clicks with a null room are dropped.
        if (room == null) {
            return
        }
        adapter.adapterListener?.onRoomClick(room, user)
    }
}
