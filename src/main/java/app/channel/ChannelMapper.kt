/*
 * Converts a ChannelInSearchBean to MainModel.ChannelInfoInSearch through toChannelInSearch, as a
 * reusable function object.
 */
package app.channel

import com.garlerix.model.ChannelInSearchBean

object ChannelMapper : (ChannelInSearchBean) -> MainModel.ChannelInfoInSearch {
    override fun invoke(it: ChannelInSearchBean): MainModel.ChannelInfoInSearch {
        return it.toChannelInSearch()
    }
}
