/*
 * Shows a bottom-sheet grid of room covers in three columns. The view model's cover list is
 * observed for the view's lifetime by CoverListObserver, which gets the dialog and can reach the
 * adapter through getBackgroundAdapter. The adapter keeps the covers and one selected position,
 * draws a marker on that row, and hands a tapped cover with its position to
 * BackgroundCoverClickListener.
 */
package com.weltaza.voice.Activity.RoomActivity.DialogFragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.room.dialog.BackgroundCoverClickListener
import app.room.dialog.BackgroundViewModelProvider
import app.room.dialog.CoverListObserver
import com.bumptech.glide.Glide
import com.weltaza.voice.R
import com.welvavan.http.model.room.ChannelCoverInfo

/** The room owner's background picker: the covers the room may take, the one in use marked; a tap sets it. */
class RoomSetBackgroundDialog : DialogFragment() {
    /**
     * Not created until it is first read.
     */
    private val viewModel by lazy(BackgroundViewModelProvider(this))
    private val backgroundAdapter = BackgroundAdapter(BackgroundCoverClickListener(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ActionSheetDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_room_set_background, container, false)

    override fun onStart() {
        super.onStart()
        // Each time the dialog starts, the window is widened to full width and pinned to the
        // bottom of the screen.
        dialog?.window?.let { it.attributes = it.attributes.apply { width = ViewGroup.LayoutParams.MATCH_PARENT; gravity = Gravity.BOTTOM } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.rv_room_background).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = backgroundAdapter
        }
        // Observing with viewLifecycleOwner ties the observer to this view, so a recreated view
        // does not keep an old observer.
        viewModel.getChannelCovers().observe(viewLifecycleOwner, CoverListObserver(this))
    }

    fun getBackgroundAdapter() = backgroundAdapter

    /** The covers, the selected one (-1 for none) marked. */
    class BackgroundAdapter(private val onCoverClick: (ChannelCoverInfo, Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var covers: List<ChannelCoverInfo> = emptyList()
        /**
         * A value of -1, or any position past the end of the list, marks no row.
         */
        private var selected = -1

        /**
         * The list and the selection are replaced together and every row is redrawn.
         */
        fun setCovers(list: List<ChannelCoverInfo>, selectedPosition: Int) {
            covers = list
            selected = selectedPosition
            notifyDataSetChanged()
        }

        fun selectPosition(position: Int) {
            selected = position
            // Every row is redrawn, so the old marker clears and the new one shows.
            notifyDataSetChanged()
        }

        override fun getItemCount() = covers.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_room_background, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val cover = covers[position]
            Glide.with(holder.itemView).load(cover.coverUrl).placeholder(R.mipmap.ic_launcher).into(holder.itemView.findViewById<ImageView>(R.id.iv_cover))
            holder.itemView.findViewById<View>(R.id.tv_cover_selected).visibility = if (position == selected) View.VISIBLE else View.GONE
            // bindingAdapterPosition is read at tap time rather than taken from the bound
            // position; it is -1 (NO_POSITION) while the row is being removed.
            holder.itemView.setOnClickListener { onCoverClick(cover, holder.bindingAdapterPosition) }
        }
    }

    companion object {
        fun getViewModel(dialog: RoomSetBackgroundDialog) = dialog.viewModel
    }
}
