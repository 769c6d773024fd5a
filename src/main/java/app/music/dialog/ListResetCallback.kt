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
 * The music box's hot songs: name-singer, size and uploader; the button of a song that is not in
 * my list yet adds it there (MusicViewModel.addHotMusic), one that is shows it is added.
 */
class ListResetCallback(
    val context: Context,
    val musicList: List<MusicViewModel.HotMusicBean>
) : RecyclerView.Adapter<MusicViewHolder>() {
    override fun getItemCount(): Int = musicList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicViewHolder =
        MusicViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_dialog_music_list, parent, false))

    override fun onBindViewHolder(holder: MusicViewHolder, position: Int) {
        val music = musicList[position]
        holder.name.text = if (TextUtils.isEmpty(music.singer)) music.musicName else "${music.musicName}-${music.singer}"
        holder.size.text = formatSize(music.size)
        holder.uploader.text = music.creator
        holder.itemView.findViewById<View>(R.id.music_play_tag).visibility = View.GONE
        if (MusicViewModelHolder.viewModel.isInMyList(music)) {
            holder.button.setStatus(MusicButton.MusicStatus.STATUS_ADDED)
        } else {
            holder.button.setStatus(MusicButton.MusicStatus.STATUS_UNADD)
            holder.button.callbackUnaddStatus = { MusicViewModelHolder.viewModel.addHotMusic(music) }
        }
    }
}
