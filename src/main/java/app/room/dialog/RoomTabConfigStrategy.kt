/*
 * Titles two tabs, 0 room details and 1 online list, and any other position falls back to the
 * room-details title.
 */
package app.room.dialog

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 房间详情/在线列表标签页标题。
 */
object RoomTabConfigStrategy : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = when (position) {
            0 -> "房间详情"
            1 -> "在线列表"
            else -> "房间详情"
        }
    }
}
