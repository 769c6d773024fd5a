/*
 * Converts a page of music beans into a page of music items with toLocalizedPage, applying
 * MusicItemMapper to each item, and delivers the new page.
 */
package app.channel

import com.garlerix.model.MusicBean
import com.garlerix.model.PageBean

internal class MusicPageMapper(
    private val onSuccess: (PageBean<MusicListResponse.MusicItem>) -> Unit,
) : Function1<PageBean<MusicBean>, Unit> {
    override fun invoke(it: PageBean<MusicBean>) {
        onSuccess(toLocalizedPage(it, MusicItemMapper))
    }
}
