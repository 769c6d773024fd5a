/*
 * Click handler that opens the level grade page in immersive style with a type query parameter
 * appended.
 */
package app.ui.myself.action

import com.norrotix.fw.activity.home.myself.NewMyselfFragment
import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebActivity
import app.environment.map.WebUrls

/**
 * 等级详情点击处理
 */
class UrlWebAction(private val fragment: NewMyselfFragment) : () -> Unit {
    override fun invoke() {
        // The suffix begins with '&', so the base URL is expected to already carry a query string.
        SimpleWebActivity.start(
            fragment.requireActivity(),
            WebUrls.getLevelGradeUrl() + "&type=0",
            type = SimpleWebActivity.STYLE_IMMERSIVE
        )
    }
}
