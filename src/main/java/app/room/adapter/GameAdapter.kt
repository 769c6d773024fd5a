/*
 * Shows a game list that holds at most four rows while folded and tracks one selected index.
 * setData replaces the list and drops the selection if it now lies past the end. select checks the
 * position against the visible count, rebinds every row, then hands the chosen game to the
 * listener. Each bound row gets a GameItemClickListener with its position, which calls select
 * back.
 */
package app.room.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.medal.adapter.ClickableAdapter
import com.weltaza.voice.Activity.RoomActivity.Bean.RoomInfo.GameBean
import com.weltaza.voice.R
import com.bumptech.glide.Glide

class GameAdapter : ClickableAdapter<GameAdapter.GameViewHolder>() {
    private val games = ArrayList<GameBean>()
    var folded: Boolean = true
        private set
    /**
     * -1 means no selection, and getSelected returns null for it.
     */
    private var selectedPosition = -1
    private var selectedListener: ((game: GameBean) -> Unit)? = null

    fun setSelectedListener(listener: (game: GameBean) -> Unit) {
        selectedListener = listener
    }

    fun setData(data: List<GameBean>) {
        this.games.clear()
        this.games.addAll(data)
        if (selectedPosition >= games.size) selectedPosition = -1
        notifyDataSetChanged()
    }

    fun changeFoldStatus() {
        folded = !folded
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        val count = games.size
        // Example: 7 games show 4 rows while folded and all 7 unfolded. With 3 games, 3 rows show
        // either way.
        return if (count > 4 && folded) {
            4
        } else {
            count
        }
    }

    fun select(position: Int) {
        val count = itemCount
        // The check uses itemCount, not games.size, so a folded list rejects positions 4 and above
        // even when more games exist.
        if (position >= 0 && count > position) {
            selectedPosition = position
            notifyDataSetChanged()
            selectedListener?.invoke(games[position])
        }
    }

    fun getSelected(): GameBean? {
        return if (selectedPosition == -1) null else games[selectedPosition]
    }

    override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
        val info = games[position]
        Glide.with(holder.itemView)
            .load(info.iconUrl)
            .placeholder(R.mipmap.ic_launcher)
            .into(holder.iconView)
        holder.titleView.text = info.name

        // The else branch clears both flags so a recycled holder does not keep the selected state
        // of an earlier row.
        if (position == selectedPosition) {
            holder.itemView.isSelected = true
            holder.titleView.isSelected = true
        } else {
            holder.itemView.isSelected = false
            holder.titleView.isSelected = false
        }
        holder.itemView.setOnClickListener(GameItemClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder {
        return GameViewHolder(inflateItem(R.layout.item_game_info, parent))
    }

    class GameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView: ImageView = itemView.findViewById(R.id.iv_icon)
        val titleView: TextView = itemView.findViewById(R.id.tv_name)
    }
}
