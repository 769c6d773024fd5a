/*
 * Resets a BannerIndicator's page count from the ViewPager2 adapter on every full data change,
 * using zero when there is no adapter.
 */
package app.ui.text

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.welvavan.potato.view.BannerIndicator

/**
 * Adapter 数据观察者
 */
class BannerAdapterObserver(
    private val indicator: BannerIndicator,
    private val viewPager: ViewPager2
) : RecyclerView.AdapterDataObserver() {

    override fun onChanged() {
        indicator.setCount(viewPager.adapter?.itemCount ?: 0)
    }
}
