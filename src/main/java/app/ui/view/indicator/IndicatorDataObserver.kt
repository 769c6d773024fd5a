/*
 * Keeps a page indicator's dot count in step with a ViewPager2 adapter by reacting to the
 * adapter's data-change notifications.
 */
package app.ui.view.indicator

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.welvavan.potato.view.indicator.RectCircleIndicator

/**
 * Adapter数据变化观察者
 * 更新指示器数量
 *
 */
class IndicatorDataObserver(
	private val indicator: RectCircleIndicator,
	private val viewPager: ViewPager2
) : RecyclerView.AdapterDataObserver() {
	override fun onChanged() {
		// A pager with no adapter gives a count of 0.
		indicator.count = viewPager.adapter?.itemCount ?: 0
		// Requests a new measure and layout pass so the changed count is reflected.
		indicator.requestLayout()
	}
}
