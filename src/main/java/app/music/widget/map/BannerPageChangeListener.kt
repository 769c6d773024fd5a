/*
 * Keeps the banner's emoji indicator in step with the pager by passing each selected page position
 * to it unchanged.
 */
package app.music.widget.map

import androidx.viewpager2.widget.ViewPager2
import com.norrotix.fw.widget.BannerView
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.emojiUtil.View.EmojiIndicatorView

class BannerPageChangeListener(private val bannerView: BannerView) : ViewPager2.OnPageChangeCallback() {

  override fun onPageSelected(position: Int) {
    super.onPageSelected(position)
    // The banner layout must contain an EmojiIndicatorView with this id, or the cast throws on
    // every page change.
    val indicatorView = (bannerView.findCachedViewById(R.id.banner_indicator) as EmojiIndicatorView)
    indicatorView.setSelectedPosition(position)
  }
}
