/*
 * Toggles one on/off option in RoomOtherOperateDialog and saves it to AppSettings. Type 0 acts as
 * a master switch that writes all six settings and sets every row. Types 1 to 5 each write one
 * setting. Switching one of them off also clears row 0 and the voice-room setting. The adapter is
 * refreshed after every click so each row shows its new value.
 */
package app.room.dialog

import android.view.View
import app.channel.AppSettings
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomOtherOperateDialog

class OperateCheckClickListener(
    val adapter: RoomOtherOperateDialog.OnOffAdapter,
    val option: RoomOtherOperateDialog.Item,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The value is flipped first, so every branch below saves the new value, not the old one.
        option.value = !option.value
        // A type outside 0 to 5 only flips the row in memory; nothing is saved.
        when (type) {
            // Master row: whichever way it is switched, every row in adapter.data is set to the
            // same value.
            0 -> {
                AppSettings.setVoiceRoomOpen(option.value)
                AppSettings.setChatsOpen(option.value)
                AppSettings.setDynamicWebpOpen(option.value)
                AppSettings.setGiftAnimationOpen(option.value)
                AppSettings.setGiftTip(option.value)
                AppSettings.setAdminSendMessageOpen(option.value)
                adapter.data.forEach {
                    it.value = option.value
                }
            }
            1 -> {
                AppSettings.setChatsOpen(option.value)
                // Only turning an option off cascades. For example, switching chats off sets row 0
                // and VoiceRoomOpen to false, while switching it back on leaves row 0 unchanged
                // even when all five options are on again.
                if (!option.value) {
                    // Row 0 is treated as the master switch; an empty data list throws here.
                    adapter.data[0].value = option.value
                    AppSettings.setVoiceRoomOpen(false)
                }
            }
            2 -> {
                AppSettings.setDynamicWebpOpen(option.value)
                if (!option.value) {
                    adapter.data[0].value = option.value
                    AppSettings.setVoiceRoomOpen(false)
                }
            }
            3 -> {
                AppSettings.setGiftAnimationOpen(option.value)
                if (!option.value) {
                    adapter.data[0].value = option.value
                    AppSettings.setVoiceRoomOpen(false)
                }
            }
            4 -> {
                AppSettings.setGiftTip(option.value)
                if (!option.value) {
                    adapter.data[0].value = option.value
                    AppSettings.setVoiceRoomOpen(false)
                }
            }
            5 -> {
                AppSettings.setAdminSendMessageOpen(option.value)
                if (!option.value) {
                    adapter.data[0].value = option.value
                    AppSettings.setVoiceRoomOpen(false)
                }
            }
        }
        // A full refresh is needed because one click can change rows other than the clicked one.
        adapter.notifyDataSetChanged()
    }
}
