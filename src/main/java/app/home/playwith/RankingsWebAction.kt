/*
 * Opens the global rankings web page in an immersive SimpleWebActivity, with a URL built from the
 * API host and the logged-in user's id.
 */
package app.home.playwith

import app.crash.getUserModel
import app.environment.map.ApiHost
import com.weltaza.voice.Activity.MainActivity.fragment.HomeRecommendFragment
import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebActivity

class RankingsWebAction(private val fragment: HomeRecommendFragment) : () -> Unit {

    override fun invoke() {
        openRankings()
    }

    private fun openRankings() {
        // With no logged-in user, the id is null and the string template writes the text null into
        // the query.
        val userId = fragment.getUserModel().getLoggedUser()?.userId
        val url = "${ApiHost.getHost()}chat/global_rankings.html?userId=${userId}"
        SimpleWebActivity.start(
            fragment.requireActivity(),
            url,
            null,
            SimpleWebActivity.STYLE_IMMERSIVE
        )
    }
}
