/*
 * After a full adapter change, writes the photo count out of 9, so four photos give "4/9".
 * Range-change notifications leave the counter as it is.
 */
package app.order.ui

import androidx.recyclerview.widget.RecyclerView

import com.welvavan.potato.activity.order.OrderAppealActivity

internal class PicCountObserver(
    private val activity: OrderAppealActivity,
) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        activity.getActivityBinding().tvPicIndicator.text = "${activity.getActivityPhotoAdapter().data.size}/9"
    }
}
