/*
 * When invoked, asks the host activity to refresh its tabs. The fragment must be attached to a
 * MainActivity, or the cast fails.
 */
package app.home.playwith

import com.weltaza.voice.Activity.MainActivity.MainActivity
import com.weltaza.voice.Activity.MainActivity.fragment.HomeRecommendFragment

class RecommendMainPanelAction(private val fragment: HomeRecommendFragment) : () -> Unit {

    override fun invoke() {
        refreshMainPanel()
    }

    private fun refreshMainPanel() {
        (fragment.requireActivity() as MainActivity).refreshTabs()
    }
}
