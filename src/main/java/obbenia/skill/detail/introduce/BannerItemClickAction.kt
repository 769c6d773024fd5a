/*
 * Invoked as a function, it sends a new list of the banner adapter's image URLs and this holder's
 * position to bannerClick.
 */
package obbenia.skill.detail.introduce

class BannerItemClickAction(
    private val holder: BannerPagerAdapter.PagerViewHolder
) : () -> Unit {

    override fun invoke() {
        val bannerAdapter = holder.bannerAdapter
        bannerAdapter.bannerClick(
            ArrayList(bannerAdapter.imageUrls),
            holder.absoluteAdapterPosition
        )
    }
}
