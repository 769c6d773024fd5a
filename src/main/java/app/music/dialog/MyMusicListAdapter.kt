/*
 * Feeds a RecyclerView with music entries copied from the shared view model and draws each row
 * from its download state. filePath names the current track and isShowPlaying says whether it is
 * shown as playing; changing either rebinds every row. Each bind attaches new listeners and button
 * callbacks that carry this adapter, the row position and the holder, so pausing, playing,
 * starting and long-click handling live in those action classes. The list stays empty until
 * loadMusicList is called.
 */
package app.music.dialog

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.media.formatSize
import com.norrotix.fw.widget.MusicButton
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.RoomMusicBoxDialog
import com.weltaza.voice.R

/**
 * callback is called with the URL and button of each row that is bound while its download state is
 * Loading.
 */
class MyMusicListAdapter(
    var context: Context,
    var filePath: String,
    var onlineListListener: RoomMusicBoxDialog.MusicBoxOnlineListListener,
    var isShowPlaying: Boolean,
    var callback: (String, MusicButton)->Unit
) : RecyclerView.Adapter<MusicViewHolder2>() {

    //待展示的歌列表
    var musicList: MutableList<MusicViewModel.MyMusicBean> = mutableListOf()

    /**
     * A new path can move the playing highlight to a different row, so the whole list is rebound.
     */
    fun updateFilePath(filePath: String) {
        this.filePath = filePath
        notifyDataSetChanged()
    }

    /**
     * Copies the view model's current entries into this adapter's own list, so later changes to
     * the view model's list only show after another call.
     */
    fun loadMusicList() {
        musicList.clear()
        musicList.addAll(MusicViewModelHolder.viewModel.myMusicList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return musicList.size
    }

    /**
     * Only the row matching filePath changes with this flag, but every row is rebound.
     */
    fun updateShowPlaying(showPlaying: Boolean){
        this.isShowPlaying = showPlaying
        notifyDataSetChanged()
    }

    /**
     * Every visual property is reset before state is applied, because a recycled holder still
     * shows what the previous row set.
     */
    override fun onBindViewHolder(holder: MusicViewHolder2, position: Int) {
        holder.itemView.tag = musicList[position]
        // TextUtils.isEmpty is true for a null or empty singer, so the title is the name alone;
        // otherwise name and singer are joined, e.g. name A and singer B give A-B.
        holder.titleText.text = if (TextUtils.isEmpty(musicList[position].singer)) musicList[position].musicName.toString() else musicList[position].musicName + "-" + musicList[position].singer
        holder.uploaderText.visibility = View.GONE
        musicList[position].size
        val sizeStr = formatSize(musicList[position].size)
        holder.musicPlayTag.visibility = View.GONE

        // Default text colours; the Finish branch below overrides all three when this row is the
        // current track.
        holder.titleText.setTextColor(Color.parseColor("#333333"))
        holder.sizeText.setTextColor(Color.parseColor("#999999"))
        holder.uploaderText.setTextColor(Color.parseColor("#999999"))
        holder.sizeText.text = sizeStr.toString()

        // Finish gives play or pause status, UnLoad and Pause give load status, and Loading shows
        // progress; any other state leaves the button as it was.
        when (musicList[position].downloadState) {
            MusicViewModel.MusicNetStateType.Finish -> {
                // Highlight needs both a path equal to filePath and isShowPlaying true; e.g. the
                // same path with isShowPlaying false shows pause status and default colours.
                if (filePath == musicList[position].path && isShowPlaying) {
                    holder.musicButton.setStatus(MusicButton.MusicStatus.STATUS_PLAY)
                    holder.musicPlayTag.visibility = View.VISIBLE
                    holder.titleText.setTextColor(Color.parseColor("#596ddd"))
                    holder.sizeText.setTextColor(Color.parseColor("#596ddd"))
                    holder.uploaderText.setTextColor(Color.parseColor("#596ddd"))
                } else {
                    holder.musicButton.setStatus(MusicButton.MusicStatus.STATUS_PAUSE)
                }
            }
            MusicViewModel.MusicNetStateType.UnLoad,
            MusicViewModel.MusicNetStateType.Pause -> {
                holder.musicButton.setStatus(MusicButton.MusicStatus.STATUS_LOAD)
            }
            MusicViewModel.MusicNetStateType.Loading -> {
                holder.musicButton.setProgress(musicList[position].progress)
                // Each bind of a loading row calls the callback again with the URL and the button
                // of the holder currently showing it.
                callback.invoke(musicList[position].url, holder.musicButton)
                holder.musicButton.setStatus(MusicButton.MusicStatus.STATUS_LOADING)
            }
            else -> {
            }
        }

        // Listeners are rebuilt on every bind because they capture the position, which changes
        // when a holder is reused.
        holder.itemView.setOnClickListener(MusicItemClickListener(this, position, holder))
        // The button's play, pause and load status callbacks get pause, play and start actions in
        // that order; the pause action takes no position.
        holder.musicButton.callbackOnPlayStatus = PauseMusicAction(this, holder)
        holder.musicButton.callbackOnPauseStatus = PlayMusicAction(this, position, holder)
        holder.musicButton.callbackOnLoadStatus = StartMusicAction(this, position, holder)
        holder.itemView.setOnLongClickListener(MusicItemLongClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicViewHolder2 {
        // The row is inflated without attaching it to the parent, since RecyclerView attaches rows
        // itself.
        return MusicViewHolder2(LayoutInflater.from(parent.context).inflate(R.layout.item_dialog_music_list, parent, false))
    }
}
