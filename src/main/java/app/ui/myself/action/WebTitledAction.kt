/*
 * Click handler that opens the income page in the simple web screen with the default style.
 */
package app.ui.myself.action

import com.norrotix.fw.activity.home.myself.NewMyselfFragment
import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebActivity
import app.environment.map.WebUrls

/**
 * 打开我的收益网页
 */
class WebTitledAction(private val fragment: NewMyselfFragment) : () -> Unit {
    override fun invoke() {
        // Arguments are positional: the empty string fills the third parameter and STYLE_DEFAULT
        // the fourth.
        SimpleWebActivity.start(
            fragment.requireActivity(),
            WebUrls.getMyIncomeUrl(),
            "",
            SimpleWebActivity.STYLE_DEFAULT
        )
    }
}
