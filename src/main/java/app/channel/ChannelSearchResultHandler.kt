/*
 * Converts a received page of channel search results via ChannelConverters.toLocalizedPage with
 * ChannelMapper, then hands the converted page to the callback.
 */
package app.channel

import com.garlerix.model.ChannelInSearchBean
import com.garlerix.model.PageBean

class ChannelSearchResultHandler(
    private val callback: (Any?) -> Unit,
) : (PageBean<ChannelInSearchBean>) -> Unit {
    override fun invoke(page: PageBean<ChannelInSearchBean>) {
        callback(ChannelConverters.toLocalizedPage(page, ChannelMapper))
    }
}
