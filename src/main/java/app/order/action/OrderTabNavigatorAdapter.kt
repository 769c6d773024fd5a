/*
 * Builds the tab strip for the order pages. Each title gets a title view whose click sets the
 * pager's current item to that title's index, and one line indicator marks the selected tab. The
 * navigator calls getCount, getTitleView per index and getIndicator. Titles and pager are fixed at
 * construction.
 */
package app.order.action

import android.content.Context
import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2
import app.util2.ResourceUtils
import app.util2.ScreenUtils
import com.weltaza.voice.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

internal class OrderTabNavigatorAdapter(
    private val titles: List<String>,
    val pager: ViewPager2,
) : CommonNavigatorAdapter() {

    override fun getCount(): Int {
        return titles.size
    }

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        val title = object : ColorTransitionPagerTitleView(context) {

            // Deselecting clears the fake bold set on selection, so only the selected title is
            // drawn bold.
            override fun onDeselected(index: Int, totalCount: Int) {
                super.onDeselected(index, totalCount)
                paint.isFakeBoldText = false
            }

            override fun onSelected(index: Int, totalCount: Int) {
                super.onSelected(index, totalCount)
                paint.isFakeBoldText = true
            }

        }
        // The navigator passes indexes from 0 up to getCount minus one, so titles[index] stays
        // within the list.
        title.text = titles[index]
        title.textSize = 14F
        title.normalColor = ResourceUtils.getColor(R.color.gray)
        title.selectedColor = ResourceUtils.getColor(R.color.gray_xdark)
        // Six dp of horizontal padding on each side, converted to pixels for the screen density.
        val wk = ScreenUtils.dpIntToPx(6)
        title.setPadding(wk, 0, wk, 0)
        // Each title gets its own listener holding its index, and the listener reaches the pager
        // through this adapter.
        title.setOnClickListener(TabClickListener(this, index))
        return title
    }

    override fun getIndicator(context: Context?): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // MODE_EXACTLY draws the line at the fixed lineWidth rather than the title's width. Here
        // it is 16 dp wide and 4 dp high with a 2 dp radius, so both ends are fully rounded.
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        indicator.lineWidth = ScreenUtils.dpIntToPx(16).toFloat()
        indicator.lineHeight = ScreenUtils.dpIntToPx(4).toFloat()
        indicator.roundRadius = ScreenUtils.dpIntToPx(2).toFloat()
        // The start edge uses an accelerating curve and the end edge a decelerating one, so the
        // two edges move at different rates while the pager scrolls.
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2f)
        indicator.setColors(Color.parseColor("#F89B29"))
        return indicator
    }

}
