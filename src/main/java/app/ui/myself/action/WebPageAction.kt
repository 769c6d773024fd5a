/*
 * Click handler that opens the URL from WebUrls.getGodApproveUrl in the simple web screen without
 * a style argument.
 */
package app.ui.myself.action

import com.norrotix.fw.activity.home.myself.NewMyselfFragment
import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebActivity
import app.environment.map.WebUrls

/**
 * 打开大神认证网页
 */
class WebPageAction(private val fragment: NewMyselfFragment) : () -> Unit {
    override fun invoke() {
        // Uses the host activity as context and throws if detached.
        SimpleWebActivity.start(
            fragment.requireActivity(),
            WebUrls.getGodApproveUrl()
        )
    }
}
