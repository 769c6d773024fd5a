/*
 * Click listener for one banner item: a click passes this item's bean to the binder's itemClick
 * callback, and does nothing while that callback is null.
 */
package app.music.widget.map

import android.view.View
import com.norrotix.fw.widget.BannerView
import com.weltaza.voice.Activity.MainActivity.MainFragmen.RoomListFragment.model.BinnerBean

class BannerItemClickListener(val bean: BinnerBean, private val itemViewBinder: BannerView.BannerItemViewBinder, val viewHolder: BannerView.BannerViewHolder) : View.OnClickListener {
  override fun onClick(view: View) {
    itemViewBinder.itemClick?.invoke(bean)
  }
}
