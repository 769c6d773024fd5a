/*
 * Shows an appeal's progress entries as a timeline in a RecyclerView. setData replaces the whole
 * list, and each ViewHolder binds status and then content. Status sets the icon and the colors of
 * the two connector lines, and each entry with image URLs gets its own nested AppealPicAdapter
 * whose clicks go to the onImageClick callback given to the constructor.
 */
package app.order.ui2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.welvavan.http.model.order.AppealProgress
import com.weltaza.voice.R

import app.databinding.ItemOrderAppealProgressBinding

/**
 * onImageClick gets the URL list and tapped index exactly as AppealPicAdapter reports them.
 */
class OrderAppealProgressAdapter(private val onImageClick: (ArrayList<String>, Int) -> Unit) :
    RecyclerView.Adapter<OrderAppealProgressAdapter.ViewHolder>() {

    private val red = Color.parseColor("#FC4040")
    private val green = Color.parseColor("#24D685")
    private val data: MutableList<AppealProgress> = mutableListOf()

    override fun getItemCount(): Int = data.size

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list don't
     * show here; every row is then rebound, since no diff is made.
     */
    fun setData(data: List<AppealProgress>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemOrderAppealProgressBinding.inflateLayout(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemOrderAppealProgressBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // The binding's fields hold item_order_appeal_progress's views as ItemAppealProgressBindingImpl fills them:
        // tvTime the hint, tvStatus the time, tvTitle the content, timelineBottom the top line, timelineTop the bottom one.
        private fun bindContent(progress: AppealProgress) {
            binding.apply {
                tvTitle.isVisible = !TextUtils.isEmpty(progress.content)
                // Both a null and an empty URL list hide the image row.
                rvProgressList.isVisible = progress.urls?.isNotEmpty() == true

                tvTime.text = progress.title
                tvTitle.text = progress.content
                tvStatus.text = progress.createTime

                // A new AppealPicAdapter is attached on every bind; with null URLs the recycled
                // view keeps its old adapter, but the row is hidden above.
                progress.urls?.run {
                    rvProgressList.adapter = AppealPicAdapter { list, position -> onImageClick(list, position) }
                        .apply {
                            setData(this@run)
                        }
                }
            }
        }

        private fun bindStatus(progress: AppealProgress) {
            binding.apply {
                // With absoluteAdapterPosition, the first row hides timelineBottom and the last
                // hides timelineTop, so a single entry hides both; isInvisible keeps their space
                // in the layout.
                timelineBottom.isInvisible = absoluteAdapterPosition == 0
                timelineTop.isInvisible = absoluteAdapterPosition == data.size - 1

                // status 2 is drawn in red, anything else in green
                if (progress.lastStatus == 2) {
                    timelineBottom.background = ColorDrawable(red)
                } else {
                    timelineBottom.background = ColorDrawable(green)
                }

                // The entry's own status picks the icon and the timelineTop color, while
                // lastStatus above only sets timelineBottom.
                if (progress.status == 2) {
                    ivStatusIcon.setImageResource(R.drawable.ic_appeal_progress_failure)
                    timelineTop.background = ColorDrawable(red)
                } else {
                    ivStatusIcon.setImageResource(R.drawable.ic_appeal_progress_ok)
                    timelineTop.background = ColorDrawable(green)
                }
            }
        }

        fun bind(progress: AppealProgress) {
            binding.apply {
                // The two binders touch separate views, so their order doesn't change the result.
                bindStatus(progress)
                bindContent(progress)
            }
        }

    }

}
