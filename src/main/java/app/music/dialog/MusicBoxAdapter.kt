package app.music.dialog

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.music.box.MusicBoxService
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.RoomMusicBoxDialog
import com.weltaza.voice.R

/**
 * The box's songs (MusicViewModel.musicBoxList: imported from the device or downloaded). A tap
 * plays one (SelectMusicClickListener); its add button puts it on the play list
 * (AddMusicClickListener, the button's tag telling it is there already); its delete button takes
 * it out of the box after asking (DeleteConfirmClickListener).
 */
class MusicBoxAdapter(val actionListener: RoomMusicBoxDialog.MusicBoxOnlineListListener) :
    RecyclerView.Adapter<MusicBoxAdapter.MusicItemHolder>() {

    class MusicItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameText: TextView = itemView.findViewById(R.id.music_box_name)
        val addImage: ImageView = itemView.findViewById(R.id.music_box_add)
        val deleteImage: ImageView = itemView.findViewById(R.id.music_box_delete)
    }

    val musicList = mutableListOf<MusicViewModel.MyMusicBean>()

    /** The play list changed: the add buttons show it. */
    fun refreshList() = notifyDataSetChanged()

    /** Takes the box's songs again. */
    fun reloadList() {
        musicList.clear()
        musicList.addAll(MusicViewModelHolder.viewModel.musicBoxList)
        notifyDataSetChanged()
    }

    /** Shows the box afresh, as the box or the play list may have changed while another tab showed. */
    fun clearSelection() = reloadList()

    override fun getItemCount() = musicList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MusicItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_music_box, parent, false))

    override fun onBindViewHolder(holder: MusicItemHolder, position: Int) {
        val music = musicList[position]
        holder.nameText.text = if (TextUtils.isEmpty(music.singer)) music.musicName else "${music.musicName}-${music.singer}"
        val added = MusicBoxService.instance.musicInfoList.contains(music)
        holder.addImage.tag = added
        holder.addImage.setImageResource(if (added) R.drawable.music_added else R.drawable.music_add)
        holder.itemView.setOnClickListener(SelectMusicClickListener(this, position))
        holder.addImage.setOnClickListener(AddMusicClickListener(this, holder, position))
        holder.deleteImage.setOnClickListener(DeleteConfirmClickListener(this, holder, position))
    }
}
