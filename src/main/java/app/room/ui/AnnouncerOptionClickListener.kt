/*
 * Click handler that records the chosen moderation action and option in shared Ref holders, then
 * calls the channel model: rectify for "整改" and ban for "封禁".
 */
package app.room.ui

import android.view.View
import app.crash.getChannelModel
import com.weltaza.voice.Activity.RoomActivity.RoomActivity
import kotlin.jvm.internal.Ref

class AnnouncerOptionClickListener(
    private val roomActivity: RoomActivity,
    private val actionType: Ref.ObjectRef<String>,
    private val newAction: Ref.ObjectRef<String>,
    private val selectedOption: Ref.ObjectRef<String>,
    private val options: List<String>,
    private val selectedIndex: Ref.IntRef
) : View.OnClickListener {
    override fun onClick(v: View?) {
        actionType.element = newAction.element
        // selectedIndex must lie within options, or the lookup throws IndexOutOfBoundsException.
        selectedOption.element = options[selectedIndex.element]
        // Any other action text only updates the Refs and makes no channel call.
        if (actionType.element == "整改") {
            roomActivity.getChannelModel().rectify(180L)
        } else if (actionType.element == "封禁") {
            roomActivity.getChannelModel().ban()
        }

    }
}
