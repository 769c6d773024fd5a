/*
 * Adapts a two-string function call into SimpleWebActivity.start, passing the held MainActivity
 * first and then url and title in the same order.
 */
package app.indicator

import com.weltaza.voice.Activity.MainActivity.MainActivity
import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebActivity

internal class WebOpenLambda(private val activity: MainActivity) : (String, String) -> Unit {
    override fun invoke(url: String, title: String) = openWeb(url, title)

    /** 打开内置 Web 页面。 */
    fun openWeb(url: String, title: String) {
        SimpleWebActivity.start(activity, url, title)
    }
}
