package app.channel

import com.garlerix.model.ChannelInSearchBean
import com.garlerix.model.PageBean

/** Maps a page of the channel list (rest/channel list) to MainModel's page, item by item with ChannelMapper. */
class SearchResultMapper(
    private val onSuccess: (MainModel.Page<MainModel.ChannelInfoInSearch>) -> Unit,
) : (PageBean<ChannelInSearchBean>) -> Unit {
    override fun invoke(page: PageBean<ChannelInSearchBean>) {
        onSuccess(page.map(ChannelMapper))
    }
}
