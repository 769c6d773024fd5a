/*
 * Builds the tab strip for the union square pager: one title view for each entry in
 * UnionSquareActivity.tabTitles, plus a gradient line indicator. Each title is 16sp white text
 * with 8dp side padding. Tapping a title sets the pager's current item to that title's index
 * through a PagerTabClick that holds this adapter.
 */
package app.union.ui

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import app.util2.ScreenUtils
import app.databinding.ActivityUnionSquareBinding
import com.welvavan.potato.activity.union.UnionSquareActivity
import com.weltaza.voice.Activity.MainActivity.tab.GradientLinePagerIndicator
import com.weltaza.voice.Activity.MainActivity.tab.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

internal class UnionPagerAdapter(val binding: ActivityUnionSquareBinding) : CommonNavigatorAdapter() {

    /**
     * The tab count comes from tabTitles, so the index passed to getTitleView stays within that
     * list.
     */
    override fun getCount(): Int = UnionSquareActivity.tabTitles.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val colorTitleView = ScaleTransitionPagerTitleView(context)
        colorTitleView.text = UnionSquareActivity.tabTitles[index]
        colorTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        // With minScale 0.875, a 16sp title at minimum scale is drawn as 14sp.
        colorTitleView.minScale = 0.875f
        colorTitleView.normalColor = Color.WHITE
        // Normal and selected colors are both white, so color does not mark the selected tab.
        colorTitleView.selectedColor = Color.WHITE
        // The 8dp padding is converted to pixels once and applied to the left and right only.
        val padding = ScreenUtils.dpIntToPx(8)
        colorTitleView.setPadding(padding, 0, padding, 0)
        colorTitleView.setOnClickListener(PagerTabClick(this, index))
        return colorTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = GradientLinePagerIndicator(context)
        // 2：固定宽度模式
        indicator.mode = 2
        indicator.lineWidth = ScreenUtils.spIntToPx(18)
        indicator.lineHeight = ScreenUtils.dpIntToPx(4)
        indicator.roundRadius = ScreenUtils.dpIntToPx(2)
        indicator.yOffset = ScreenUtils.dpIntToPx(13)
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2.0f)
        indicator.setColors(
            Color.parseColor("#F89B29"),
            Color.parseColor("#FF0F7B")
        )
        return indicator
    }
}
