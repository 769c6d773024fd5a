/*
 * Converts a single music bean to a music item with toMusic and delivers it to the caller.
 */
package app.channel

import com.garlerix.model.MusicBean

internal class MusicMapper(
    private val onSuccess: (MusicListResponse.MusicItem?) -> Unit,
) : Function1<MusicBean, Unit> {
    override fun invoke(it: MusicBean) {
        onSuccess(toMusic(it))
    }
}
