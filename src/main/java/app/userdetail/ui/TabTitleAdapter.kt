/*
 * Builds the tab strip for the user detail screen: one title per entry in tabTitles, plus a single
 * gradient underline. The navigator takes the tab count from getCount and then asks getTitleView
 * for each index, so every index stays within tabTitles. Each title is bold only while selected,
 * and a tap moves the bottom pager to that tab.
 */
package app.userdetail.ui

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.welvavan.potato.activity.userdetail.UserDetailActivity
import com.weltaza.voice.Activity.MainActivity.tab.GradientLinePagerIndicator
import com.weltaza.voice.R
import app.util2.ResourceUtils
import app.util2.ScreenUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class TabTitleAdapter(
        val activity: UserDetailActivity,
        val tabTitles: List<String>
) : CommonNavigatorAdapter() {

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        val titleView =
                object : ColorTransitionPagerTitleView(context) {
                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        // Fake bold thickens the strokes without changing the font; it is switched
                        // off again on deselection, so only the current tab looks bold.
                        paint.isFakeBoldText = true
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        paint.isFakeBoldText = false
                    }
                }
        titleView.text = tabTitles[index]
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        // As a color-transition title, the text fades between these two colors while the pager
        // scrolls.
        titleView.normalColor = ResourceUtils.getColor(R.color.gray)
        titleView.selectedColor = ResourceUtils.getColor(R.color.gray_xdark)
        // Eight dp of horizontal padding, converted to pixels, spaces adjacent titles apart; there
        // is no vertical padding.
        val padding = ScreenUtils.dpIntToPx(8)
        titleView.setPadding(padding, 0, padding, 0)
        titleView.setOnClickListener(TabClickListener(this, index))
        return titleView
    }

    override fun getIndicator(context: Context?): IPagerIndicator {
        val indicator = GradientLinePagerIndicator(context)
        indicator.mode = 2
        // Gives a 24 by 4 dp bar with a 2 dp corner radius and a 6 dp vertical offset, all
        // converted to pixels.
        indicator.lineWidth = ScreenUtils.dpIntToPx(24)
        indicator.lineHeight = ScreenUtils.dpIntToPx(4)
        indicator.yOffset = ScreenUtils.dpIntToPx(6)
        indicator.roundRadius =ScreenUtils.dpIntToPx(2)
        // Accelerating one edge and decelerating the other makes the line stretch and then shrink
        // as it slides between tabs.
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2.0f)
        indicator.colors = intArrayOf(Color.parseColor("#F89B29"), Color.parseColor("#FF0F7B"))
        return indicator
    }

    override fun getCount(): Int {
        return tabTitles.size
    }
}
