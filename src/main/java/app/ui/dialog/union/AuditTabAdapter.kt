/*
 * Builds the tab strip for the union audit pager: one text title for each entry of
 * UnionAuditDialog.getTabTitles(), plus a rounded gradient underline as the indicator. The same
 * title list drives both getCount and getTitleView, so the navigator only asks for indexes that
 * exist in it. Each title gets a PageTabClickListener that holds this adapter and the title's
 * index, and a tap moves binding.auditPager to that page.
 */
package app.ui.dialog.union

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import app.databinding.DialogUnionAuditBinding
import app.util2.ResourceUtils
import app.util2.ScreenUtils
import com.welvavan.potato.view.dialog.union.UnionAuditDialog
import com.weltaza.voice.Activity.MainActivity.tab.GradientLinePagerIndicator
import com.weltaza.voice.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class AuditTabAdapter(
    val binding: DialogUnionAuditBinding
) : CommonNavigatorAdapter() {

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
        colorTransitionPagerTitleView.text = UnionAuditDialog.getTabTitles()[index]
        colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        // These two fields let ColorTransitionPagerTitleView fade each title between the normal
        // and selected colors as the pager scrolls.
        colorTransitionPagerTitleView.normalColor = ResourceUtils.getColor(R.color.gray_dark)
        colorTransitionPagerTitleView.selectedColor = ResourceUtils.getColor(R.color.gray_xdark)
        // 16 dp, converted to pixels, pads only the left and right sides, which widens each tab's
        // tap area.
        val padding = ScreenUtils.dpIntToPx(16)
        colorTransitionPagerTitleView.setPadding(
            padding,
            0,
            padding,
            0
        )
        colorTransitionPagerTitleView.setOnClickListener(PageTabClickListener(this, index))
        return colorTransitionPagerTitleView
    }

    override fun getIndicator(context: Context?): IPagerIndicator {
        val linePagerIndicator = GradientLinePagerIndicator(context!!)
        // MODE_EXACTLY keeps the line at the fixed lineWidth instead of matching each title's
        // width.
        linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
        linePagerIndicator.lineWidth = ScreenUtils.spIntToPx(24)
        linePagerIndicator.lineHeight = ScreenUtils.dpIntToPx(4)
        linePagerIndicator.roundRadius = ScreenUtils.dpIntToPx(2)
        // With an accelerating start and a decelerating end, the line stretches toward the next
        // tab and then catches up during a page change.
        linePagerIndicator.startInterpolator = AccelerateInterpolator()
        linePagerIndicator.endInterpolator = DecelerateInterpolator(2.0f)
        linePagerIndicator.colors = intArrayOf(
            Color.parseColor("#F89B29"),
            Color.parseColor("#FF0F7B")
        )
        return linePagerIndicator
    }

    override fun getCount(): Int {
        return UnionAuditDialog.getTabTitles().size
    }
}
