/*
 * On each page selection, refreshes the indicator's count from the adapter, marks the selected
 * position and requests layout.
 */
package app.ui.view.indicator

import androidx.viewpager2.widget.ViewPager2
import com.welvavan.potato.view.indicator.RectCircleIndicator

/**
 * ViewPager2页面变化回调
 * 更新指示器选中状态
 *
 */
class IndicatorPageListener(
	private val indicator: RectCircleIndicator,
	private val viewPager: ViewPager2
) : ViewPager2.OnPageChangeCallback() {
	override fun onPageSelected(position: Int) {
		// Re-reading the count here updates count and selected index together; a pager with no
		// adapter gives 0.
		val itemCount = viewPager.adapter?.itemCount ?: 0
		indicator.count = itemCount
		indicator.selectedIndex = position
		indicator.requestLayout()
	}
}
