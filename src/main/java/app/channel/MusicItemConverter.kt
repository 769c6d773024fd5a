/*
 * Stateless singleton that maps one music bean to a music list item via toMusic.
 */
package app.channel

import com.garlerix.model.MusicBean

internal object MusicItemConverter : Function1<MusicBean, MusicListResponse.MusicItem> {
    override fun invoke(item: MusicBean): MusicListResponse.MusicItem = toMusic(item)
}
