/*
 * Toggles one room in the publish content, matching rooms by channelId. Deselecting removes that
 * room's span from the content field. Selecting is allowed only below the configured maxRoomCount.
 * It inserts a span carrying the channel name, records the room and refreshes the room display;
 * over the limit, a toast states the maximum instead.
 */
package app.circle.callback

import app.util3.EmptyUtils
import app.util3.ToastUtils
import com.welvavan.http.model.SimpleRoomInfo
import com.welvavan.potato.activity.dalvozo.PublishCircleActivity

internal class ToggleRoomAction(private val activity: PublishCircleActivity, private val roomInfo: SimpleRoomInfo) : () -> Unit {
    override fun invoke() {
        toggle()
    }

    private fun toggle() {
        val index = activity.getSelectedRooms().indexOfFirst { it.channelId == roomInfo.channelId }
        if (index >= 0) {
            // Deselecting goes only through span removal; this method does not touch the rooms
            // list itself.
            activity.getBindingOf().edtCircleContent.removeSpan(1, roomInfo.channelId)
        }
        else {
            // For example, with maxRoomCount 2, one selected room allows the insert, while two
            // selected rooms show the toast.
            if (EmptyUtils.getCollectionSize(activity.getSelectedRooms()) < activity.getPublishConfig().maxRoomCount) {
                activity.getSpanHelper().insertSpan(activity.getBindingOf().edtCircleContent, roomInfo.channelName, 1, roomInfo.channelId)
                activity.getSelectedRooms().add(roomInfo)
                activity.callRefreshRooms()
            }
            else {
                ToastUtils.showShort("房间最多选择${activity.getPublishConfig().maxRoomCount}个")
            }
        }
    }
}
