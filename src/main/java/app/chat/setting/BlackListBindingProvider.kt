/*
 * Creates the black-list screen's binding by asking BlackListActivity's static helper to inflate
 * activity_black_list for the given activity.
 */
package app.chat.setting

import app.databinding.ActivityBlackListBinding
import com.weltaza.voice.Activity.PrivateChatActivity.BlackListActivity
import com.weltaza.voice.R

/**
 * Binding provider.
 * */
internal class BlackListBindingProvider(private val activity: BlackListActivity)
    : () -> ActivityBlackListBinding {

    override fun invoke(): ActivityBlackListBinding {
        val binding = BlackListActivity.getDataBinding(activity, R.layout.activity_black_list)
        // The cast throws ClassCastException if the helper returns another binding type.
        return binding as ActivityBlackListBinding
    }
}
