/*
 * Builds the tab strip for the order screens on the MagicIndicator navigator, with one title per
 * entry in tabTitles and a line indicator under the selected tab. Tapping a title hands that
 * title's index to TabClickListener. The listener then sets the page on viewPager, which is public
 * so the listener can reach it.
 */
package app.order.ui

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.viewpager2.widget.ViewPager2

import com.weltaza.voice.Activity.MainActivity.tab.GradientLinePagerIndicator
import com.weltaza.voice.R

import app.util2.ResourceUtils
import app.util2.ScreenUtils

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

internal class OrderTabAdapter(
    private val tabTitles: List<String>,
    val viewPager: ViewPager2,
) : CommonNavigatorAdapter() {
    override fun getCount(): Int = tabTitles.size

    override fun getIndicator(context: Context): IPagerIndicator {
        // A single tab gets an invisible indicator
        if (tabTitles.size == 1) {
            return LinePagerIndicator(context).apply {
                setColors(Color.TRANSPARENT)
            }
        }

        // With two or more tabs the line is a fixed 30dp wide (MODE_EXACTLY ignores title width),
        // 4dp high and has 2dp rounded ends, all converted to pixels for the current screen.
        val indicator = GradientLinePagerIndicator(context)
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        indicator.lineWidth = ScreenUtils.dpIntToPx(30)
        indicator.lineHeight = ScreenUtils.dpIntToPx(4)
        indicator.roundRadius = ScreenUtils.dpIntToPx(2)
        // Separate easing for the line's start and end makes its two edges move at different
        // speeds during a swipe.
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2.0f)
        indicator.setColors(
            *intArrayOf(
                Color.parseColor("#F89B29"),
                Color.parseColor("#FF0F7B")
            )
        )
        return indicator
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        // Subclassed so the selected title is drawn fake-bold and deselected titles go back to
        // normal weight, on top of the base class's color change.
        val colorTransitionPagerTitleView: ColorTransitionPagerTitleView = object : ColorTransitionPagerTitleView(context) {
            override fun onDeselected(index: Int, totalCount: Int) {
                super.onDeselected(index, totalCount)
                paint.isFakeBoldText = false
            }

            override fun onSelected(index: Int, totalCount: Int) {
                super.onSelected(index, totalCount)
                paint.isFakeBoldText = true
            }
        }
        // The navigator asks for indices from 0 to getCount() - 1, so each index maps to a title.
        colorTransitionPagerTitleView.text = tabTitles[index]
        colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        colorTransitionPagerTitleView.setNormalColor(ResourceUtils.getColor(R.color.gray_dark))
        colorTransitionPagerTitleView.selectedColor = ResourceUtils.getColor(R.color.gray_xdark)
        val padding = ScreenUtils.dpIntToPx(16)
        colorTransitionPagerTitleView.setPadding(padding, 0, padding, 0)
        // Each title gets its own listener holding its index, so tapping the second tab sets
        // viewPager.currentItem to 1.
        colorTransitionPagerTitleView.setOnClickListener(TabClickListener(this, index))
        return colorTransitionPagerTitleView
    }
}
