/*
 * Lists a user's medals and shows at most five rows until the list is expanded. Extra rows are
 * synthetic Medal objects, built in onBindViewHolder with the id EXPAND_ID or COLLAPSE_ID.
 * Clicking one of them flips isExpand and redraws the list, while clicks on real medals do
 * nothing. setData always returns the list to its collapsed state.
 */
package app.circle.topic.action

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemUserDetailMedalBinding
import app.image.loadRes
import app.image.loadUrl
import com.welvavan.http.model.Medal
import com.weltaza.voice.R

class UserMedalAdapter : RecyclerView.Adapter<UserMedalAdapter.MedalViewHolder>() {

    companion object {
        // Ids of the placeholder items that expand / collapse the list
        const val EXPAND_ID = -1L
        const val COLLAPSE_ID = -2L
    }

    private val data = mutableListOf<Medal>()
    /**
     * Only has an effect when there are more than five medals.
     */
    private var isExpand = false

    // Collapsed: 5 items, the last one being the expand item; expanded: all plus a collapse item
    override fun getItemCount(): Int {
        if (data.size <= 5) {
            return data.size
        }
        // Example: with 8 medals, the collapsed list has 5 rows (4 medals plus the expand row),
        // and the expanded list has 9 rows (8 medals plus the collapse row).
        return if (isExpand) data.size + 1 else 5
    }

    fun setData(data: List<Medal>) {
        this.data.clear()
        this.data.addAll(data)
        isExpand = false
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MedalViewHolder =
        MedalViewHolder(
            ItemUserDetailMedalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: MedalViewHolder, position: Int) {
        // When collapsed, the fifth medal is hidden behind the expand row.
        if (position == 4 && data.size > 5 && !isExpand) {
            holder.bind(Medal(EXPAND_ID, "", "查看更多"))
        } else if (position == data.size) {
            holder.bind(Medal(COLLAPSE_ID, "", "收起"))
        } else {
            holder.bind(data[position])
        }
    }

    inner class MedalViewHolder(val binding: ItemUserDetailMedalBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Set in bind, which runs before a row is shown and can be clicked.
         */
        lateinit var current: Medal

        init {
            itemView.setOnClickListener {
                // The when has no else branch, so real medal ids ignore the click.
                when (current.id) {
                    EXPAND_ID -> {
                        isExpand = true
                        // A full refresh is used because the row count changes by more than one.
                        notifyDataSetChanged()
                    }

                    COLLAPSE_ID -> {
                        isExpand = false
                        notifyDataSetChanged()
                    }
                }
            }
        }

        fun bind(medal: Medal) {
            current = medal
            when (current.id) {
                // The toggle rows show arrow drawables from resources, while real medals load
                // their icon URL.
                EXPAND_ID -> binding.ivMedal.loadRes(R.drawable.ic_to_down)
                COLLAPSE_ID -> binding.ivMedal.loadRes(R.drawable.ic_to_up)
                else -> binding.ivMedal.loadUrl(current.icon)
            }
            binding.tvMedalName.text = current.name
        }
    }
}
