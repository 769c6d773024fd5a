/*
 * Reads the play list straight from MusicBoxService on every count and bind, so the rows follow
 * the service's list whenever the adapter is notified. Each row carries a hidden menu. Opening one
 * first hides the menu shown before, so through shownMenu at most one menu is visible at a time.
 * Playing and deleting go to the actions passed in, and only a delete redraws the rows.
 */
package app.music.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.music.box.MusicBoxService
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel
import com.weltaza.voice.R

/**
 * The play list (MusicBoxService's): a tap plays a song, or pauses the one that plays
 * (MusicItemSelectListener); its menu (更多) plays it or takes it off the list
 * (MusicItemPlayListener, MusicItemDeleteListener).
 */
class MusicAdapter(
    private val playAction: (MusicViewModel.MyMusicBean) -> Unit,
    private val deleteAction: (MusicViewModel.MyMusicBean) -> Unit
) : RecyclerView.Adapter<MusicAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameText: TextView = itemView.findViewById(R.id.music_play_name)
        val menu: View = itemView.findViewById(R.id.ll_music_play_menu)
    }

    /**
     * This is a getter rather than a copy, so the item count can differ from the rows drawn until
     * the adapter is notified.
     */
    private val musicList get() = MusicBoxService.instance.musicInfoList
    private var shownMenu: View? = null

    fun onPlay(music: MusicViewModel.MyMusicBean) = playAction(music)

    fun onDelete(music: MusicViewModel.MyMusicBean) {
        deleteAction(music)
        notifyDataSetChanged()
    }

    fun dismissMenu() {
        shownMenu?.visibility = View.GONE
        shownMenu = null
    }

    override fun getItemCount() = musicList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_music_play_list, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val music = musicList[position]
        holder.nameText.text = music.musicName
        // Every bind hides the menu, since a recycled row may bring the previous row's open menu
        // with it.
        holder.menu.visibility = View.GONE
        holder.itemView.setOnClickListener(MusicItemSelectListener(this, music))
        holder.itemView.findViewById<View>(R.id.music_play_more).setOnClickListener {
            dismissMenu()
            shownMenu = holder.menu.apply { visibility = View.VISIBLE }
        }
        holder.itemView.findViewById<View>(R.id.music_play_play).setOnClickListener(MusicItemPlayListener(this, music))
        holder.itemView.findViewById<View>(R.id.music_play_delete).setOnClickListener(MusicItemDeleteListener(this, music))
    }
}
