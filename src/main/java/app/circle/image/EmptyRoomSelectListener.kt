package app.circle.image

import app.richtext.room.SpEditTextHelper
import com.welvavan.http.model.SimpleRoomInfo

/**
 * 空实现的房间选择监听器
 */
object EmptyRoomSelectListener : SpEditTextHelper.OnRoomClickListener {

    /**
     * 房间点击回调
     * @param room 房间实体
     */
    override fun onRoomClick(room: SimpleRoomInfo) {
        // 空实现
    }
}
