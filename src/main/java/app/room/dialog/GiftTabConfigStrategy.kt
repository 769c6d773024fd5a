/*
 * Titles the gift-record tabs by position: 0 room gifts, 1 received, 2 sent, and any other
 * position gets a null title.
 */
package app.room.dialog

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 礼物记录标签页标题。
 */
object GiftTabConfigStrategy : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = when (position) {
            0 -> "房间礼物"
            1 -> "我收到"
            2 -> "我送出"
            else -> null
        }
    }
}
