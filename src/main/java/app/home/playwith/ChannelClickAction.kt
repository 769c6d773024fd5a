package app.home.playwith

import com.welvavan.http.model.home.HomeChannelInfo
import com.weltaza.voice.Activity.MainActivity.IChannelHandler
import com.weltaza.voice.Activity.MainActivity.fragment.HomeRecommendFragment

class ChannelClickAction(private val fragment: HomeRecommendFragment) : (HomeChannelInfo) -> Unit {

    override fun invoke(it: HomeChannelInfo) {
        onChannelClick(it)
    }

    /**
     * Hands the channel id and its locked status to the host activity, which must be an IChannelHandler (MainActivity).
     */
    private fun onChannelClick(it: HomeChannelInfo) {
        (fragment.requireActivity() as IChannelHandler).joinOrReturnRoom(it.channelId, it.lockedStatus)
    }
}
