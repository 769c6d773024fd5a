/*
 * Builds the tab strip for the circle topic list: one colour-changing title per tab entry, plus a
 * gradient line indicator under the selected title. Tapping a title sets the activity's view pager
 * to the same index, so the tab list and the pager's pages must match in order and number for taps
 * to land on the right page.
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
import com.welvavan.http.model.dalvozo.CircleTabInfo
import com.welvavan.potato.activity.dalvozo.CircleTopicListActivity
import com.weltaza.voice.Activity.MainActivity.tab.GradientLinePagerIndicator
import com.weltaza.voice.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class TopicTabAdapter(
        private val activity: CircleTopicListActivity,
        private val tabs: List<CircleTabInfo>
) : CommonNavigatorAdapter() {
    // return tab title's count
    override fun getCount(): Int = EmptyUtils.getCollectionSize(tabs)

    // return tab title view
    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        // The anonymous subclass switches the paint's fake-bold flag on select and off on
        // deselect, so only the chosen title looks bold, with no change of typeface.
        val titleView: ColorTransitionPagerTitleView = object : ColorTransitionPagerTitleView(context) {
            override fun onDeselected(index: Int, totalCount: Int) {
                super.onDeselected(index, totalCount)
                paint.isFakeBoldText = false
            }

            override fun onSelected(index: Int, totalCount: Int) {
                super.onSelected(index, totalCount)
                paint.isFakeBoldText = true
            }
        }
        // tabs[index] throws for an index outside the list, so callers must keep index below
        // getCount().
        titleView.text = tabs[index].tabName
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        titleView.normalColor = ResourceUtils.getColor(R.color.gray)
        titleView.selectedColor = ResourceUtils.getColor(R.color.gray_xdark)
        val padding: Int = ScreenUtils.dpIntToPx(8)
        titleView.setPadding(padding, 0, padding, 0)
        titleView.setOnClickListener { activity.binding.viewPager.currentItem = index }
        return titleView
    }

    // specify the indicator below the tab title
    override fun getIndicator(context: Context?): IPagerIndicator {
        val indicator = GradientLinePagerIndicator(context!!)
        indicator.mode = 2
        // Width is converted from sp, height and radius from dp; a 2dp radius on a 4dp tall line
        // gives fully rounded ends.
        indicator.lineWidth = ScreenUtils.spIntToPx(18)
        indicator.lineHeight = ScreenUtils.dpIntToPx(4)
        indicator.roundRadius = ScreenUtils.dpIntToPx(2)
        // An accelerating start and a decelerating end (factor 2) make the line's two edges move
        // at different speeds during a swipe, so it stretches and then catches up.
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2.0f)
        indicator.setColors(
                Color.parseColor("#F89B29"),
                Color.parseColor("#FF0F7B"))
        return indicator
    }
}
