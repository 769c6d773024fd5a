package app.music.dialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.media.formatSize
import com.norrotix.fw.widget.MusicButton
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel
import com.weltaza.voice.R

/**
 * The music box's hot songs, or the songs a search found (pageType): name-singer, size and
 * uploader, as the list (source) was when reset last. A song's button downloads it into the box
 * (HotMusicClickAction, which hands the button to callback while it downloads) or stops its
 * download (HotMusicStopAction).
 */
class ListResetCallback(
    val context: Context,
    private val source: List<MusicViewModel.HotMusicBean>,
    val callback: (String, MusicButton) -> Unit
) : RecyclerView.Adapter<MusicViewHolder>() {
    val musicList = mutableListOf<MusicViewModel.HotMusicBean>()
    enum class MusicPageType { HotPage, SearchPage }

    var pageType = MusicPageType.HotPage
        private set

    fun setPageType(type: MusicPageType) {
        pageType = type
    }

    /** The list was loaded again. */
    fun reset() {
        musicList.clear()
        musicList.addAll(source)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = musicList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicViewHolder =
        MusicViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_dialog_music_list, parent, false))

    override fun onBindViewHolder(holder: MusicViewHolder, position: Int) {
        val music = musicList[position]
        holder.name.text = if (TextUtils.isEmpty(music.singer)) music.musicName else "${music.musicName}-${music.singer}"
        holder.size.text = formatSize(music.size)
        holder.uploader.text = music.creator
        holder.itemView.findViewById<View>(R.id.music_play_tag).visibility = View.GONE
        when (music.downloadState) {
            MusicViewModel.MusicNetStateType.Loading -> {
                holder.button.setProgress(music.progress)
                callback(music.url, holder.button)
                holder.button.setStatus(MusicButton.MusicStatus.STATUS_LOADING)
            }
            MusicViewModel.MusicNetStateType.Finish -> holder.button.setStatus(MusicButton.MusicStatus.STATUS_LOADED)
            else -> holder.button.setStatus(MusicButton.MusicStatus.STATUS_LOAD)
        }
        holder.button.callbackOnLoadStatus = HotMusicClickAction(this, position, holder)
        holder.button.callbackOnLoadingStatus = HotMusicStopAction(this, position, holder)
    }
}
