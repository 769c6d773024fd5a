/*
 * Builds the tab bar for MessagePageFragment. It makes one title view per tab, with bold 16sp text
 * that changes from gray to dark gray when selected, and a rounded gradient line under the
 * selected tab. Tapping a title moves the fragment's ViewPager2 to that index through
 * TabClickListener. The count is fixed at 3, so fragment.tabs must hold at least three titles.
 */
package app.friend.list2

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import app.util2.ResourceUtils
import app.util2.ScreenUtils
import com.weltaza.voice.Activity.MainActivity.MainFragmen.MessageListFragment.MessagePageFragment
import com.weltaza.voice.Activity.MainActivity.tab.GradientLinePagerIndicator
import com.weltaza.voice.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

internal class MessageTabAdapter(
    val fragment: MessagePageFragment
) : CommonNavigatorAdapter() {

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        return ColorTransitionPagerTitleView(context).apply {
            // index runs from 0 to 2 because getCount is 3. A tabs array with fewer entries throws
            // here.
            text = fragment.tabs[index]
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            paint.isFakeBoldText = true
            normalColor = ResourceUtils.getColor(R.color.gray)
            selectedColor = ResourceUtils.getColor(R.color.gray_xdark)
            // 8dp is converted to pixels and used on the left and right only, which gives each
            // title 16dp of horizontal padding in total.
            val horizontalPadding = ScreenUtils.dpIntToPx(8)
            setPadding(horizontalPadding, 0, horizontalPadding, 0)
            setOnClickListener(TabClickListener(this@MessageTabAdapter, index))
        }
    }

    override fun getIndicator(context: Context?): IPagerIndicator {
        return GradientLinePagerIndicator(context).apply {
            // The line is 30dp wide and 4dp thick, with 2dp corners so the ends are fully rounded.
            // The 8dp yOffset sets where the line sits along the bar's height.
            mode = 2
            lineWidth = ScreenUtils.dpIntToPx(30)
            lineHeight = ScreenUtils.dpIntToPx(4)
            roundRadius = ScreenUtils.dpIntToPx(2)
            yOffset = ScreenUtils.dpIntToPx(8)
            // The start of the line accelerates and its end decelerates with factor 2, so while
            // switching tabs the line stretches and then shrinks.
            startInterpolator = AccelerateInterpolator()
            endInterpolator = DecelerateInterpolator(2f)
            // The two colors are the ends of the line's gradient.
            colors = intArrayOf(
                Color.parseColor("#F89B29"),
                Color.parseColor("#FF0F7B")
            )
        }
    }

    override fun getCount(): Int {
        return 3
    }
}
