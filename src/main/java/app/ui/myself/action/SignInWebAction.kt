/*
 * Click handler that opens the user sign-in info page in the simple web screen using the immersive
 * style.
 */
package app.ui.myself.action

import com.norrotix.fw.activity.home.myself.NewMyselfFragment
import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebActivity
import app.environment.map.WebUrls

/**
 * 签到信息点击处理
 */
class SignInWebAction(private val fragment: NewMyselfFragment) : () -> Unit {
    override fun invoke() {
        // The named type argument skips the positional title parameter, leaving it at its default.
        SimpleWebActivity.start(
            fragment.requireActivity(),
            WebUrls.getUserSignInfo(),
            type = SimpleWebActivity.STYLE_IMMERSIVE
        )
    }
}
