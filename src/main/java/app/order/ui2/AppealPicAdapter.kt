/*
 * Shows a list of image URLs through Glide. setData swaps the rows and redraws them all. Each
 * bound row loads its URL and sets a click listener.
 */
package app.order.ui2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AppealPicItemBinding
import com.bumptech.glide.Glide

/** The pictures of one appeal step (item_appeal_pic); a tap hands the whole list and the tapped index to onImageClick. */
class AppealPicAdapter(private val onImageClick: (ArrayList<String>, Int) -> Unit) :
    RecyclerView.Adapter<AppealPicAdapter.Holder>() {

    /**
     * The adapter's own list; setData copies into it, so later changes to the caller's list do not
     * reach the rows.
     */
    private val data = ArrayList<String>()

    class Holder(val binding: AppealPicItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setData(list: List<String>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(AppealPicItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        Glide.with(holder.binding.ivPic).load(data[position]).into(holder.binding.ivPic)
        // The index is read when the tap happens, not captured at bind, so a row that has moved
        // since binding reports where it is now.
        holder.binding.ivPic.setOnClickListener { onImageClick(data, holder.absoluteAdapterPosition) }
    }
}
