package app.home.playwith

import com.welvavan.http.model.home.HomeChannelInfo
import com.weltaza.voice.Activity.MainActivity.IChannelHandler
import com.weltaza.voice.Activity.MainActivity.fragment.HomeRecommendTabFragment

// 点击分区
class ChannelClickHandler(
    private val fragment: HomeRecommendTabFragment
) : (HomeChannelInfo) -> Unit {
    override fun invoke(it: HomeChannelInfo) = openChannel(it)

    /**
     * The fragment must be attached to an IChannelHandler (MainActivity), or requireActivity or the cast throws.
     */
    fun openChannel(it: HomeChannelInfo) {
        (fragment.requireActivity() as IChannelHandler).joinOrReturnRoom(it.channelId, it.lockedStatus)
    }
}
