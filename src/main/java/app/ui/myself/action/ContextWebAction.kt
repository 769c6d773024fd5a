/*
 * Click handler that opens the wallet URL in the simple web screen without passing a style
 * argument.
 */
package app.ui.myself.action

import com.norrotix.fw.activity.home.myself.NewMyselfFragment
import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebActivity
import app.environment.map.WebUrls

/**
 * 钱包点击处理
 */
class ContextWebAction(private val fragment: NewMyselfFragment) : () -> Unit {
    override fun invoke() {
        // requireContext throws if the fragment is not attached to a context.
        SimpleWebActivity.start(
            fragment.requireContext(),
            WebUrls.getWalletUrl()
        )
    }
}
