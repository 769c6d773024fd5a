/*
 * Builds the tab strip for the circle pager: one title view per tab plus a single gradient line
 * indicator. Each title shifts between the normal and selected colors through the base title view.
 * It is bold only while selected. A click goes through TabClickListener, which reaches the pager
 * through the public fragment field.
 */
package app.dalvozo.home.actions

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import app.util2.ResourceUtils
import app.util2.ScreenUtils
import app.util3.EmptyUtils
import com.welvavan.http.model.dalvozo.CircleTabInfo
import com.welvavan.potato.fragment.dalvozo.home.DynamicCircleFragment
import com.weltaza.voice.Activity.MainActivity.tab.GradientLinePagerIndicator
import com.weltaza.voice.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class CircleTabAdapter(val fragment: DynamicCircleFragment, val tabs: List<CircleTabInfo>) : CommonNavigatorAdapter() {
    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        // Bold is turned on in onSelected and off in onDeselected, so only the current title is
        // bold. The super calls keep the base color transition.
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
        // tabs[index] throws for an index past the list, so the list must not shrink after
        // getCount has been read.
        simplePagerTitleView.text = tabs[index].tabName
        simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        simplePagerTitleView.normalColor = ResourceUtils.getColor(R.color.gray_dark)
        simplePagerTitleView.selectedColor = ResourceUtils.getColor(R.color.gray_xdark)
        // Eight dp, converted to pixels, is added on the left and right only; top and bottom stay
        // at zero.
        val padding = ScreenUtils.dpIntToPx(8)
        simplePagerTitleView.setPadding(padding, 0, padding, 0)
        simplePagerTitleView.setOnClickListener(TabClickListener(this, index))
        return simplePagerTitleView
    }

    override fun getIndicator(context: Context?): IPagerIndicator {
        val indicator = GradientLinePagerIndicator(context)
        indicator.mode = 2
        // The width uses the sp conversion, while the height and radius use dp. A radius of 2
        // against a height of 4 rounds the line ends fully.
        indicator.lineWidth = ScreenUtils.spIntToPx(18)
        indicator.lineHeight = ScreenUtils.dpIntToPx(4)
        indicator.roundRadius = ScreenUtils.dpIntToPx(2)
        // While the indicator moves between tabs, its start accelerates and its end decelerates
        // with factor 2.0.
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2.0f)
        indicator.setColors(Color.parseColor("#F89B29"), Color.parseColor("#FF0F7B"))
        return indicator
    }

    override fun getCount(): Int {
        // Counted through EmptyUtils rather than tabs.size. The count decides how many title views
        // the navigator requests.
        return EmptyUtils.getCollectionSize(tabs)
    }
}
