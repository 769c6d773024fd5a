/*
 * Builds the tab strip for the dynamic message screen. It creates one title view for each entry in
 * the activity's titles, and each title turns bold while selected and switches the pager when
 * clicked. It also supplies a rounded gradient line indicator. The navigator reads the tab count
 * from getCount, then asks getTitleView for each index and getIndicator for the indicator.
 */
package app.circle.callback

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import app.util2.ResourceUtils
import app.util2.ScreenUtils
import app.util3.EmptyUtils
import com.welvavan.potato.activity.dalvozo.DynamicMessageActivity
import com.weltaza.voice.Activity.MainActivity.tab.GradientLinePagerIndicator
import com.weltaza.voice.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class MessageTabNavigatorAdapter(val activity: DynamicMessageActivity) : CommonNavigatorAdapter() {

    /**
     * The tab count comes from the titles array via EmptyUtils. MessageTabClickListener also uses
     * each title's index as a pager position, so titles and pages must be in the same order.
     */
    override fun getCount(): Int = EmptyUtils.getObjectArrayLength(activity.titles)

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        // This anonymous subclass adds fake bold text to the selected tab, on top of the color
        // transition the base view performs.
        val titleView = object : ColorTransitionPagerTitleView(context) {
            override fun onDeselected(index: Int, totalCount: Int) {
                super.onDeselected(index, totalCount)
                paint.isFakeBoldText = false
            }

            override fun onSelected(index: Int, totalCount: Int) {
                super.onSelected(index, totalCount)
                paint.isFakeBoldText = true
            }
        }
        // The index comes from the navigator and stays below getCount, so this array read is in
        // range.
        titleView.text = activity.titles[index]
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        titleView.normalColor = ResourceUtils.getColor(R.color.gray_dark)
        titleView.selectedColor = ResourceUtils.getColor(R.color.gray_xdark)
        // The same pixel value pads both sides, giving each title 8 units of horizontal space left
        // and right.
        val padding = ScreenUtils.dpIntToPx(8)
        titleView.setPadding(padding, 0, padding, 0)
        // Each title gets its own listener holding its index, so a click jumps straight to that
        // page.
        titleView.setOnClickListener(MessageTabClickListener(this, index))
        return titleView
    }

    override fun getIndicator(context: Context?): IPagerIndicator {
        val indicator = GradientLinePagerIndicator(context)
        indicator.mode = 2
        indicator.lineWidth = ScreenUtils.spIntToPx(18)
        indicator.lineHeight = ScreenUtils.dpIntToPx(4)
        indicator.roundRadius = ScreenUtils.dpIntToPx(2)
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2.0f)
        indicator.colors = intArrayOf(Color.parseColor("#F89B29"), Color.parseColor("#FF0F7B"))
        return indicator
    }
}
