/*
 * Base adapter holding media player info set through bindMediaPlayerInfo, readable but not
 * settable from outside, and requiring subclasses to map an item to its position.
 */
package app.medal.adapter

import androidx.recyclerview.widget.RecyclerView
import app.media.helper.MediaPlayerHelper

abstract class MediaInfoAdapter<HV : RecyclerView.ViewHolder> : RecyclerView.Adapter<HV>() {

    var mediaPlayerInfo: MediaPlayerHelper.MediaPlayerInfo? = null
        private set

    fun bindMediaPlayerInfo(mediaPlayerInfo: MediaPlayerHelper.MediaPlayerInfo) {
        this.mediaPlayerInfo = mediaPlayerInfo
    }

    abstract fun getItemPosition(item: Any): Int

}
