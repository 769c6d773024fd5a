/*
 * When invoked, posts a DelayedRunnable that wraps this action to the UI handler, so the fragment
 * update runs in a later handler message.
 */
package app.permission

import app.config2.AppConfig
import com.weltaza.voice.Activity.PrivateChatActivity.fragment.FixPrivateChatFragment

internal class PostToHandlerAction(val fragment: FixPrivateChatFragment) : () -> Unit {
    override fun invoke() {
        AppConfig.getUiHandler().post(DelayedRunnable(this))
    }
}
