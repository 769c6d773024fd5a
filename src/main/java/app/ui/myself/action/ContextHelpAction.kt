/*
 * Click handler that opens the wallet URL in the simple web screen, using the fragment's context.
 */
package app.ui.myself.action

import com.norrotix.fw.activity.home.myself.NewMyselfFragment
import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebActivity
import app.environment.map.WebUrls

/**
 * 打开钱包网页
 */
class ContextHelpAction(private val fragment: NewMyselfFragment) : () -> Unit {
    override fun invoke() {
        // The URL is fetched from WebUrls on each click, not at construction.
        SimpleWebActivity.start(
            fragment.requireContext(),
            WebUrls.getWalletUrl()
        )
    }
}
