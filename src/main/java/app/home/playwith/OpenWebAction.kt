/*
 * A no-argument action that opens SimpleWebActivity at WebUrls.getCelebrityUrl() in the
 * transparent style; requireContext throws when the fragment is not attached.
 */
package app.home.playwith

import app.environment.map.WebUrls
import com.weltaza.voice.Activity.MainActivity.fragment.HomePlayWithFragment
import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebActivity

class OpenWebAction(private val fragment: HomePlayWithFragment) : (() -> Unit) {
    override fun invoke() {
        SimpleWebActivity.start(fragment.requireContext(), WebUrls.getCelebrityUrl(), type = SimpleWebActivity.STYLE_TRANSPARENT)
    }
}
