/*
 * Inflates the private chat settings layout through the activity's inflateBinding and casts the
 * result to its binding type, throwing if it differs.
 */
package app.chat.setting

import app.databinding.PrivateChatSettingBinding
import com.weltaza.voice.Activity.PrivateChatActivity.PrivateChatSettingActivity
import com.weltaza.voice.R

/**
 * Binding provider.
 * */
internal class SettingBindingProvider(private val activity: PrivateChatSettingActivity)
    : () -> PrivateChatSettingBinding {

    override fun invoke(): PrivateChatSettingBinding {
        return activity.inflateBinding(R.layout.activity_private_chat_setting) as PrivateChatSettingBinding
    }
}
