/*
 * Lets the banner view act as a bean callback: each bean goes to its bannerItemClick, and nothing
 * happens while that is null.
 */
package app.music.widget.map

import com.norrotix.fw.widget.BannerView
import com.weltaza.voice.Activity.MainActivity.MainFragmen.RoomListFragment.model.BinnerBean

class BannerItemClickAdapter(private val bannerView: BannerView) : (BinnerBean) -> Unit {
  override fun invoke(bean: BinnerBean) {
    bannerView.bannerItemClick?.invoke(bean)
  }
}
