/*
 * Shows one picture per page from imageUrls, loading each URL into the inflated item view. Each
 * holder keeps a reference to its adapter and passes itself to BannerItemClickAction as its
 * throttled click action.
 */
package obbenia.skill.detail.introduce

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.text.setThrottledClickListener
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.GlideUtils

/** The skill's pictures, one page each; a tap reports all URLs and the tapped index. */
class BannerPagerAdapter(val bannerClick: (ArrayList<String>, Int) -> Unit) :
    RecyclerView.Adapter<BannerPagerAdapter.PagerViewHolder>() {

    val imageUrls = ArrayList<String>()

    /**
     * The whole list is replaced and every page is redrawn; addAll copies the elements, so later
     * changes to the caller's list do not show.
     */
    fun setData(list: List<String>) {
        imageUrls.clear()
        imageUrls.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = imageUrls.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerViewHolder = PagerViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_obbenia_skill_detail_photo, parent, false), this)

    override fun onBindViewHolder(holder: PagerViewHolder, position: Int) {
        // The cast requires the item layout's root view to be an ImageView; any other root throws
        // ClassCastException.
        GlideUtils.commonLoadRectangleImage(imageUrls[position], holder.itemView as ImageView)
    }

    class PagerViewHolder(itemView: View, val bannerAdapter: BannerPagerAdapter) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setThrottledClickListener(BannerItemClickAction(this))
        }
    }
}
