package app.home.playwith

import com.welvavan.http.model.home.HomeChannelInfo
import com.weltaza.voice.Activity.MainActivity.MainActivity
import com.weltaza.voice.Activity.MainActivity.fragment.HomeRecommendFragment

class ChannelClickAction(private val fragment: HomeRecommendFragment) : (HomeChannelInfo) -> Unit {

    override fun invoke(it: HomeChannelInfo) {
        onChannelClick(it)
    }

    /**
     * Hands the channel id and its locked status to the host activity, which must be MainActivity.
     */
    private fun onChannelClick(it: HomeChannelInfo) {
        (fragment.requireActivity() as MainActivity).showTabBadge(it.channelId, it.lockedStatus)
    }
}
