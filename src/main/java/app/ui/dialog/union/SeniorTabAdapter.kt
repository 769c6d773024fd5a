/*
 * Builds the tabs of the senior dialog's pager indicator. It makes one title per entry of
 * UnionSeniorDialog.getTabTitles(), and each title switches vpSenior when tapped. A
 * GradientLinePagerIndicator line sits under the selected tab.
 */
package app.ui.dialog.union

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import app.util2.ScreenUtils
import com.welvavan.potato.view.dialog.union.UnionSeniorDialog
import com.weltaza.voice.Activity.MainActivity.tab.GradientLinePagerIndicator
import com.weltaza.voice.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class SeniorTabAdapter(val dialog: UnionSeniorDialog) : CommonNavigatorAdapter() {
    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        // ColorTransitionPagerTitleView blends between the normal and selected colors. The
        // overrides add fake bold text only while a title is selected, and each calls super first
        // so the color change still happens.
        val simplePagerTitleView = object : ColorTransitionPagerTitleView(context) {
            override fun onSelected(index: Int, totalCount: Int) {
                super.onSelected(index, totalCount)
                paint.isFakeBoldText = true
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                super.onDeselected(index, totalCount)
                paint.isFakeBoldText = false
            }
        }
        // getCount reads the same title list, so index stays within its bounds.
        simplePagerTitleView.text = UnionSeniorDialog.getTabTitles()[index]
        simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
        // context must be non-null here, or the !! throws; after that check the smart cast lets
        // the next line use it directly.
        simplePagerTitleView.normalColor = ContextCompat.getColor(context!!, R.color.gray_dark)
        simplePagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.gray_xdark)
        simplePagerTitleView.setOnClickListener(SeniorTabClickListener(this, index))
        return simplePagerTitleView
    }

    override fun getIndicator(context: Context?): IPagerIndicator {
        val indicator = GradientLinePagerIndicator(context!!)
        indicator.mode = 2
        // The width is converted from sp, while the height and radius use dp; the 2dp radius is
        // half of the 4dp height.
        indicator.lineWidth = ScreenUtils.spIntToPx(24)
        indicator.lineHeight = ScreenUtils.dpIntToPx(4)
        indicator.roundRadius = ScreenUtils.dpIntToPx(2)
        indicator.startInterpolator = AccelerateInterpolator()
        // The start and end interpolators differ, and the factor 2.0 eases out more strongly than
        // DecelerateInterpolator's default of 1.
        indicator.endInterpolator = DecelerateInterpolator(2.0F)
        indicator.colors = intArrayOf(
            Color.parseColor("#F89B29"),
            Color.parseColor("#FF0F7B")
        )
        return indicator
    }

    override fun getCount(): Int {
        return UnionSeniorDialog.getTabTitles().size
    }
}
