/*
 * Builds each banner page in code as a full-size centred TextView and fills it with that banner's
 * title. The banner library holds the data list, which starts as an empty ArrayList.
 */
package app.home.playwith

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvavan.http.model.home.HomeRecommendBanner
import com.youth.banner.adapter.BannerAdapter

/** Pages of a home page's banner, one a banner, showing its title (the banners carry no picture). */
class HomeBannerAdapter : BannerAdapter<HomeRecommendBanner, HomeBannerAdapter.TitleHolder>(ArrayList()) {

    class TitleHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): TitleHolder {
        val title = TextView(parent.context)
        title.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        title.gravity = Gravity.CENTER
        return TitleHolder(title)
    }

    override fun onBindView(holder: TitleHolder, data: HomeRecommendBanner, position: Int, size: Int) {
        // Only the title is bound; position and size go unused.
        holder.title.text = data.title
    }
}
